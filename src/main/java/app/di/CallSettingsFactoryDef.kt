package app.di

import app.ui.BaseActivity
import dialogs.DeleteAccountDialog
import ln.i_2
import `in`.a_2

/**
 * Builds a DeleteAccountDialog with the BaseActivity<*> resolved from the calling scope; the
 * parameters are never read.
 */
object CallSettingsFactoryDef : Function2<i_2, a_2, DeleteAccountDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): DeleteAccountDialog {
        return DeleteAccountDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
