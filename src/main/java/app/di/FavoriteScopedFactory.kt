package app.di

import app.model.callscreen.CustomizeThemeDialog
import app.ui.BaseActivity
import `in`.a_2
import ln.i_2

/**
 * The dialog receives the scope's BaseActivity<*>. A missing registration makes this call fail.
 */
object FavoriteScopedFactory : Function2<i_2, a_2, CustomizeThemeDialog> {
    override fun invoke(scope: i_2, parameters: a_2): CustomizeThemeDialog {
        return CustomizeThemeDialog(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>)
    }
}
