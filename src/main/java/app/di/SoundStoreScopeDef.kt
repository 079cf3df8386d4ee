/*
 * Only the BaseActivity lookup is made, so building the SpecialPermissionDialog depends on the
 * scope supplying one; the parameters holder is never read.
 */
package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Wraps the scope's BaseActivity<*> in a SpecialPermissionDialog.
 */
object SoundStoreScopeDef : Function2<Scope, ParametersHolder, SpecialPermissionDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
