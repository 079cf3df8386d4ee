package app.di

import app.reward.unlocktheme.UnlockThemeRewardDialog
import app.ui.BaseActivity
import ln.i_2
import `in`.a_2

/**
 * Creates an UnlockThemeRewardDialog around the BaseActivity<*> resolved from the scope; the
 * parameters are ignored.
 */
object ThemeFactoryDef : Function2<i_2, a_2, UnlockThemeRewardDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): UnlockThemeRewardDialog {
        return UnlockThemeRewardDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
