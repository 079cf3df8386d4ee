package photos

import zj.b_2

data class PhotoInfo(
    @b_2("alt") val alt: String = "",
    @b_2("category") val category: String = "",
    @b_2("createAt") val createAt: Long = 0L,
    @b_2("download") val download: Int = 0,
    @b_2("height") val height: Int = 0,
    @b_2("id") val id: Int = -1,
    @b_2("landscape") val landscape: String = "",
    @b_2("large") val large: String = "",
    @b_2("large2x") val large2x: String = "",
    @b_2("liked") val liked: Int = 0,
    @b_2("medium") val medium: String = "",
    @b_2("original") val original: String = "",
    @b_2("portrait") val portrait: String = "",
    @b_2("small") val small: String = "",
    @b_2("tiny") val tiny: String = "",
    @b_2("updateAt") val updateAt: Long = 0L,
    @b_2("views") val views: Int = 0,
    @b_2("coins") val coins: Int = 0,
    @b_2("width") val width: Int = 0
) {
    /**
     * The fields below are not in the JSON; the defaults -1, null and false mean unset.
     */
    var index: Int = -1

    var tag: Any? = null

    var extra: Any? = null

    var selected = false
}
