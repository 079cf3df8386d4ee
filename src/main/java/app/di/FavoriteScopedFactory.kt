package app.di

import app.model.callscreen.CustomizeThemeDialog
import app.ui.BaseActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dialog receives the scope's BaseActivity<*>. A missing registration makes this call fail.
 */
object FavoriteScopedFactory : Function2<Scope, ParametersHolder, CustomizeThemeDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomizeThemeDialog {
        return CustomizeThemeDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
