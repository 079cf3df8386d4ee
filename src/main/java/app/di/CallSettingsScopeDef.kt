package app.di

import app.ui.BaseActivity
import dialog.RuntimePermissionDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves BaseActivity<*> from the given scope and wraps it in a new RuntimePermissionDialog; the
 * parameters go unused.
 */
object CallSettingsScopeDef : Function2<Scope, ParametersHolder, RuntimePermissionDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RuntimePermissionDialog {
        return RuntimePermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
