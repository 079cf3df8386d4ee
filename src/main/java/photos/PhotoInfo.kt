/*
 * Gson model of one photo, holding URLs for several image sizes, usage counts and a coin price,
 * plus local fields that are never serialized.
 */
package photos

import com.google.gson.annotations.SerializedName

data class PhotoInfo(
    @SerializedName("alt") val alt: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("createAt") val createAt: Long = 0L,
    @SerializedName("download") val download: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("id") val id: Int = -1,
    @SerializedName("landscape") val landscape: String = "",
    @SerializedName("large") val large: String = "",
    @SerializedName("large2x") val large2x: String = "",
    @SerializedName("liked") val liked: Int = 0,
    @SerializedName("medium") val medium: String = "",
    @SerializedName("original") val original: String = "",
    @SerializedName("portrait") val portrait: String = "",
    @SerializedName("small") val small: String = "",
    @SerializedName("tiny") val tiny: String = "",
    @SerializedName("updateAt") val updateAt: Long = 0L,
    @SerializedName("views") val views: Int = 0,
    @SerializedName("coins") val coins: Int = 0,
    @SerializedName("width") val width: Int = 0
) {
    /**
     * Local position, not read from JSON; -1 until set.
     */
    var index: Int = -1

    @JvmField
    var tag: Any? = null

    @JvmField
    var extra: Any? = null

    var selected = false

    /** The names Main's pick reads: the buttons the tab generated (tag, extra), and the price. */
    val data: Any? get() = tag
    val acceptData: Any? get() = extra
    val contentState: Any? get() = tag
    val previewState: Any? get() = extra
    /**
     * Price is the coins count, 0 when the JSON has no coins field.
     */
    fun price() = coins
}
