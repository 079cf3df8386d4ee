/*
 * Updates the coin counter on the main screen from user info and always stores that info on the
 * activity; the counter is shown only when CallUtilKt.areRingtonesReady accepts the info and the
 * info is non-null.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import app.core.hide
import app.core.show
import app.privarix.dao.UserInfo
import app.utils.CallUtilKt

class CoinBalanceObserver(
    private val activity: MainActivity,
) : Function1<UserInfo?, Unit> {

    override fun invoke(userInfo: UserInfo?) {
        if (!CallUtilKt.areRingtonesReady(userInfo)) {
            activity.mainBinding().layoutCoins.hide()
        } else {
            userInfo?.let {
                activity.mainBinding().layoutCoins.show()
                activity.mainBinding().titleText.text = it.coins.toString()
            }
        }

        // Stored whether or not the counter changed, null included.
        activity.userInfo = userInfo
    }
}
