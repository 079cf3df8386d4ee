/*
 * Closes the ranking screen when a launched activity returns result code 105 or 106, and any other
 * code leaves it open.
 */
package app.ranking

import androidx.activity.result.ActivityResult
import elvilix.colorcall.privarix.screens.ranking.RankingActivity

class RankingCloseHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as ActivityResult
        if(result.resultCode == 106 || result.resultCode == 105) {
            activity.finish()
        }
    }
}
