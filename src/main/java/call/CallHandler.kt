package call

import model.CallModel

/** Told which online video theme was tapped (item_theme_video's click); the picker marks it. */
interface CallHandler {
    /**
     * Takes a non-null item; onCallSelected filters out rows bound to none.
     */
    fun onVideoSelected(videoInfo: CallModel)

    /** The item binding's click; a row bound to no item selects nothing. */
    fun onCallSelected(item: CallModel?) { if (item != null) onVideoSelected(item) }
}
