package app.di

import app.ui.BaseActivity
import dialog.RuntimePermissionDialog
import ln.i_2
import `in`.a_2

/**
 * Resolves BaseActivity<*> from the given scope and wraps it in a new RuntimePermissionDialog; the
 * parameters go unused.
 */
object CallSettingsScopeDef : Function2<i_2, a_2, RuntimePermissionDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): RuntimePermissionDialog {
        return RuntimePermissionDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
