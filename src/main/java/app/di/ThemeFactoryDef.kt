package app.di

import app.reward.unlocktheme.UnlockThemeRewardDialog
import app.ui.BaseActivity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates an UnlockThemeRewardDialog around the BaseActivity<*> resolved from the scope; the
 * parameters are ignored.
 */
object ThemeFactoryDef : Function2<Scope, ParametersHolder, UnlockThemeRewardDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UnlockThemeRewardDialog {
        return UnlockThemeRewardDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
