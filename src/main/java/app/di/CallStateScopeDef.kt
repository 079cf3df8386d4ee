package app.di

import app.loadingdialog.LoadingDialog
import app.ui.BaseActivity
import ln.i_2
import `in`.a_2

/**
 * Creates a LoadingDialog with the BaseActivity<*> from the scope.
 */
object CallStateScopeDef : Function2<i_2, a_2, LoadingDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): LoadingDialog {
        return LoadingDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
