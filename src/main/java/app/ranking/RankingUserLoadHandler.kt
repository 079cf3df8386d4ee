/*
 * Receives the Boolean connection check result and, only while the screen is active, either shows
 * the offline state or starts loading data. With a connection it needs a stored user: it requests
 * the top ranking and that user's seven-day reward with the application's callLabel. A missing
 * user shows an error and closes the screen.
 */
package app.ranking

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import org.koin.android.ext.android.get
import app.core.hide
import app.core.show
import app.privarix.dao.UserInfoDao
import account.data.loadSevenDaysReward

class RankingUserLoadHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val isSuccess = value as Boolean

        // When isScreenActive() is false, the result is dropped and no views are touched.
        if (activity.isScreenActive()) {
            if (!isSuccess) {
                activity.binding.layoutProgress.show()
                activity.binding.lottieLoadingView.hide()
                activity.binding.groupNoInternet.show()
                activity.binding.textTitle.setText(activity.getString(R.string.load_top_ranking_error))
            } else {
                val userInfo =
                    activity.get<UserInfoDao>().getUserInfo()

                if (userInfo != null) {

                    // If the application context is another class, neither request is made and the
                    // loading views stay as they are.
                    if (activity.applicationContext is ColorCallApplication) {
                        val application = activity.applicationContext as ColorCallApplication

                        // Load top ranking
                        val callLabel = application.callLabel
                        activity.rankingViewModel.loadTopRanking(callLabel)

                        // Load 7 days reward
                        activity.accountViewModel.loadSevenDaysReward(application.callLabel, userInfo.userId)
                    }

                } else {

                    // Not logged in
                    val message = activity.getString(R.string.unknown_error)
                    activity.showMessage(message)
                    activity.finish()

                }
            }
        }
    }
}
