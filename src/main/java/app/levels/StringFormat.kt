package app.levels

/** The customize screen's level labels: a prefix and the level ("Level 2"), as the theme editor writes them. */
object StringFormat {
    /**
     * No separator is added: "Level " and 2 give "Level 2", while "Level" and 2 give "Level2".
     */
    fun format(prefix: String, level: Int) = "$prefix$level"
}
