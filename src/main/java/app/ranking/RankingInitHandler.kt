/*
 * Shows the coins, loading and progress views, then runs a connection check whose Boolean outcome
 * goes to RankingUserLoadHandler, which either loads the ranking data or shows the offline state.
 */
package app.ranking

import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import connection.checkConnection
import app.core.show
import app.privarix.dao.UserInfo

class RankingInitHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userInfo = value as UserInfo?
        activity.binding.layoutCoins.show()
        activity.binding.lottieLoadingView.show()
        activity.binding.layoutProgress.show()

        val handler = RankingUserLoadHandler(activity)
        checkConnection(handler)
    }
}
