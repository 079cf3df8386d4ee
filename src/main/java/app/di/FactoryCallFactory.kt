package app.di

import app.ui.BaseActivity
import dialog.RuntimePermissionDialog
import `in`.a_2
import ln.i_2

/**
 * The dialog takes the resolved BaseActivity<*>. A failed cast or lookup throws here.
 */
object FactoryCallFactory : Function2<i_2, a_2, RuntimePermissionDialog> {
    override fun invoke(scope: i_2, parameters: a_2): RuntimePermissionDialog {
        return RuntimePermissionDialog(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>)
    }
}
