package app.di

import app.ui.BaseActivity
import dialogs.deletetheme.DeleteThemeDialog
import `in`.a_2
import ln.i_2

/**
 * Each call creates a new dialog that reuses the scope's BaseActivity<*>.
 */
object ShareFactory : Function2<i_2, a_2, DeleteThemeDialog> {
    override fun invoke(scope: i_2, parameters: a_2): DeleteThemeDialog {
        return DeleteThemeDialog(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>)
    }
}
