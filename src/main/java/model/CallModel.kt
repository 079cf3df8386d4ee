package model

import com.google.gson.annotations.SerializedName

/**
 * A video theme of the catalogue: `image` is its preview picture, `url` its video. The fields below
 * the constructor are not in the JSON: viewType -1 is unset (then 1, a video tile; 0 the local pick
 * tile, 2 an ad), and the buttons are set once picked.
 */
data class CallModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("coins") val coins: Int = 0,
    @SerializedName("views") val views: Int = 0,
) {
    /**
     * Stays -1 until a list gives the tile a type: 1 video, 0 local pick, 2 ad.
     */
    var viewType: Int = -1

    /**
     * Untyped, and null until the theme is picked.
     */
    var rejectButton: Any? = null

    var acceptButton: Any? = null

    /** Marked in the video theme picker's list. */
    var isSelected: Boolean = false

    /** The tile's picture: the preview image. */
    val backgroundUrl: String get() = image

    /** The names Main's pick reads: the generated buttons, the picture, the video and the price. */
    val contentState: Any? get() = rejectButton
    val previewState: Any? get() = acceptButton
    val imagePath: String get() = image
    /** The picture under the name the video tab's adapter loads it by (video.adapter2). */
    val imageUrl: String get() = image
    /**
     * The video URL doubles as videoId, so two themes with the same URL share one key.
     */
    val videoPath: String get() = url
    fun price() = coins
    /** The video's key: its URL (the unlocked theme's video path). */
    val videoId: String get() = url
}
