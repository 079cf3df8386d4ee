package account.data

/** A default theme of the saved list: its title, colour, background link and media type (0 picture, 1 video). */
class DefaultTheme(val title: String?, val primaryColor: Int, val background: String?, val mediaType: Int)

/**
 * The default themes that loadThemes seeds into an empty saved list. The tree names none (no title,
 * colour or background of one anywhere), so an emptied list stays empty and shows its empty group.
 */
fun defaultPrivaRix(): List<DefaultTheme> = emptyList()
