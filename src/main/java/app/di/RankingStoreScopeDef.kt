package app.di

import app.ui.BaseActivity
import ln.i_2
import ranking.dialog.SevenDaysRewardDialog
import `in`.a_2

/**
 * Builds a SevenDaysRewardDialog around the scope's BaseActivity<*>.
 */
object RankingStoreScopeDef : Function2<i_2, a_2, SevenDaysRewardDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): SevenDaysRewardDialog {
        return SevenDaysRewardDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
