package videos

import androidx.appcompat.widget.LinearLayoutCompat

/** What fragment_video's tabs do (TrendingBinding's clicks): the video tab's list modes and its retry. */
interface TrendingViewModel {
    fun showAll()
    fun showRecent()
    /**
     * Gets the tapped tab's view so the implementer can mark it.
     */
    fun showFavorites(view: LinearLayoutCompat)
    fun onRefresh()

    // The binding's click order: the first and second tabs, the third (with its view), the retry text.
    fun onFirstClick() = showAll()
    fun onSecondClick() = showRecent()
    fun onThirdClick(view: LinearLayoutCompat) = showFavorites(view)
    fun onFourthClick() = onRefresh()
}
