/*
 * RankingModule registers this builder with a ScopedInstanceFactory, so its dialog is kept per
 * RankingActivity scope; the parameters are ignored, and resolution fails if no BaseActivity can
 * be reached.
 */
package app.di

import app.ui.BaseActivity
import org.koin.core.scope.Scope
import ranking.dialog.SevenDaysRewardDialog
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a SevenDaysRewardDialog around the scope's BaseActivity<*>.
 */
object RankingStoreScopeDef : Function2<Scope, ParametersHolder, SevenDaysRewardDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SevenDaysRewardDialog {
        return SevenDaysRewardDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
