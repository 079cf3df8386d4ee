/*
 * The parameters holder is never read, so any parameters a caller passes have no effect on the
 * LoadingDialog that is built.
 */
package app.di

import app.loadingdialog.LoadingDialog
import app.ui.BaseActivity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates a LoadingDialog with the BaseActivity<*> from the scope.
 */
object CallStateScopeDef : Function2<Scope, ParametersHolder, LoadingDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LoadingDialog {
        return LoadingDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
