package app.di

import app.ui.BaseActivity
import dialog.RuntimePermissionDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Wraps the scope's BaseActivity<*> in a RuntimePermissionDialog; the parameters go unused.
 */
object ThemeStoreScopeDef : Function2<Scope, ParametersHolder, RuntimePermissionDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RuntimePermissionDialog {
        return RuntimePermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
