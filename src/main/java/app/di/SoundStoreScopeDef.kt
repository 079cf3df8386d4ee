package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog
import ln.i_2
import `in`.a_2

/**
 * Wraps the scope's BaseActivity<*> in a SpecialPermissionDialog.
 */
object SoundStoreScopeDef : Function2<i_2, a_2, SpecialPermissionDialog> {
    override operator fun invoke(scope: i_2, parameters: a_2): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.a(null, BaseActivity<*>::class, null))
    }
}
