package app.utils

import app.privarix.dao.UserInfo

/** isThemeComplete as UserLoadObserver calls it: a user signed in with a name and an email. */
fun isThemeComplete(userInfo: UserInfo?) = userInfo.isThemeComplete()

/** The same check under the facade name Main's coin observer calls it by (CoinBalanceObserver). */
object CallUtilKt {
    // Despite the name, this is the same signed-in user check as isThemeComplete.
    fun areRingtonesReady(userInfo: UserInfo?) = userInfo.isThemeComplete()
}
