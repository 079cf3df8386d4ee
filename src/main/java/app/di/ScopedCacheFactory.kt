package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new dialog. It fails if BaseActivity<*> cannot be resolved from the scope.
 */
object ScopedCacheFactory : Function2<Scope, ParametersHolder, SpecialPermissionDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
