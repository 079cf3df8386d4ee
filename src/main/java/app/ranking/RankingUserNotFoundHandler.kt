/*
 * Ignores its argument, shows the user-not-found message and closes the ranking screen.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity

class RankingUserNotFoundHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val msg = activity.getString(R.string.user_not_exits_on_server)
        activity.showMessage(msg)
        activity.finish()
    }
}
