package app.di

import app.ui.BaseActivity
import dialog.RuntimePermissionDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dialog takes the resolved BaseActivity<*>. A failed cast or lookup throws here.
 */
object FactoryCallFactory : Function2<Scope, ParametersHolder, RuntimePermissionDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RuntimePermissionDialog {
        return RuntimePermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
