package app.di

import app.ui.BaseActivity
import dialogs.deletetheme.DeleteThemeDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call creates a new dialog that reuses the scope's BaseActivity<*>.
 */
object ShareFactory : Function2<Scope, ParametersHolder, DeleteThemeDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteThemeDialog {
        return DeleteThemeDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
