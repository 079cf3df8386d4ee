package app.ranking

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.core.show
import com.airbnb.lottie.LottieAnimationView
import ui.account.AccountNavigator.FunctionObserver

object RankingObservers {
    @JvmStatic
    fun setupLoadingViews(activity: RankingActivity) {
        // Loading views are shown before the fetch starts, so they stay visible if no fetch is
        // launched below.
        val rankingAnimation: LottieAnimationView = activity.binding.lottieLoadingView
        rankingAnimation.show()

        val rankingBox = activity.binding.layoutProgress
        rankingBox.show()

        // When the application context is not a ColorCallApplication, no rankings are requested.
        if (activity.applicationContext is ColorCallApplication) {
            val colorApp: ColorCallApplication = activity.applicationContext as ColorCallApplication
            activity.getStateViewModel().launchTopRankings(colorApp.callLabel)
        }
    }

    /** Shows the loading views and starts the user's fetch, whose result leads to the ranking's loads. */
    @JvmStatic
    fun observe(activity: RankingActivity) = setupLoadingViews(activity)

    /** A handler as a LiveData observer (the account screen's FunctionObserver). */
    @JvmStatic
    fun ObserverWrapper(handler: (Any?) -> Unit) = FunctionObserver(handler)
}
