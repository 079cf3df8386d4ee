package app.di

import app.ui.BaseActivity
import app.callback.WarningDialogItem

/**
 * Builds a WarningDialogItem, resolving BaseActivity<*> from the requesting scope.
 */
object PrefsWrapperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return WarningDialogItem(
            p1.a(null, BaseActivity<*>::class, null)
        )
    }

}
