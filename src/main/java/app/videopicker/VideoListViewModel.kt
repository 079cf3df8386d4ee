package app.videopicker

/** The clicks of the video list layout (VideoListBinding): back, retry and the done button. */
interface VideoListViewModel {
    /**
     * Each is one no-argument click from VideoListBinding's views.
     */
    fun onBackClick()
    fun onRetryClick()
    fun onAlertClick()
}
