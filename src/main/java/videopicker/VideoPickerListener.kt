package videopicker

import app.videopicker.VideoListViewModel

/** The video theme picker's actions; the layout's retry and done clicks lead to them. */
interface VideoPickerListener : VideoListViewModel {
    fun onRetryClicked()
    fun onRefreshRequested()
    fun onReload()
    fun onApplyClicked()

    override fun onRetryClick() = onRetryClicked()
    /**
     * The layout's alert click leads to onApplyClicked.
     */
    override fun onAlertClick() = onApplyClicked()
}
