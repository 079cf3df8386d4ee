/*
 * Shows the top ranking list and treats a null list as a load failure. On success it hides the
 * progress and offline views, passes a copy of the list to the resultLoader adapter, attaches that
 * adapter to the recycler view and shows the user's own ranking row. On failure it shows the
 * offline state and an error title instead.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.core.hide
import app.core.show

class RankingTopListHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<*>?
                    if (list != null) {
                        activity.binding.layoutProgress.hide()
                        activity.binding.groupNoInternet.hide()

                        val resultLoader = activity.resultLoader
                        resultLoader.value.submitList(list.toMutableList())
                        activity.binding.recyclerView.adapter = resultLoader.value

                        activity.binding.layoutYourRanking.show()
                    } else {

                        activity.binding.layoutProgress.show()
                        activity.binding.groupNoInternet.show()

                        activity.binding.lottieLoadingView.hide()
                        activity.binding.textTitle.setText(activity.getString(R.string.load_top_ranking_error))
                    }
    }
}
