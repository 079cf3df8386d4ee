package ranking

import androidx.activity.OnBackPressedCallback
import elvilix.colorcall.privarix.screens.ranking.RankingActivity

/** Back on the ranking screen closes it. Written from its caller, RankingActivity. */
class RankingBackHandler(private val activity: RankingActivity) : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so every back press here closes the screen. Back
     * is not passed on.
     */
    override fun handleOnBackPressed() = activity.finish()
}
