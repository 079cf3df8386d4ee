/*
 * Shows the user's coin count as the screen subtitle, and a null user info leaves the subtitle
 * unchanged.
 */
package app.ranking

import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.privarix.dao.UserInfo

class RankingBalanceHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userInfo = value as UserInfo?

        if(userInfo != null){
            //Update coin balance
            activity.binding.textSubtitle.setText(userInfo.coins.toString())
        }
    }
}
