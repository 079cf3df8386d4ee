package app.di

import app.ui.BaseActivity
import dialogs.DeleteAccountDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a DeleteAccountDialog with the BaseActivity<*> resolved from the calling scope; the
 * parameters are never read.
 */
object CallSettingsFactoryDef : Function2<Scope, ParametersHolder, DeleteAccountDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountDialog {
        return DeleteAccountDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
