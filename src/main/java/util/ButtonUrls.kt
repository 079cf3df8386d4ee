package util

/** The button images of a colour seed (app.utils), as the video tab's rows call them (video.adapter2.VideoViewHolder). */
fun Int.rejectButtonUrl() = app.utils.rejectButtonUrl(this)
/**
 * Both treat the receiver as the colour seed and pass it on unchanged.
 */
fun Int.acceptButtonUrl() = app.utils.acceptButtonUrl(this)
