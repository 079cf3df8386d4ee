package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog

/**
 * Builds SpecialPermissionDialog around the BaseActivity<*> resolved from the scope.
 */
object PrefsScopedFactoryB : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return SpecialPermissionDialog(
            p1.a(null, BaseActivity<*>::class, null)
        )
    }

}
