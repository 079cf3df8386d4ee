/*
 * Each call yields a new WarningDialogItem bound to whichever BaseActivity the calling scope
 * resolves; passed parameters are not consulted.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.ui.BaseActivity
import app.callback.WarningDialogItem

/**
 * Builds a WarningDialogItem, resolving BaseActivity<*> from the requesting scope.
 */
object PrefsWrapperFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return WarningDialogItem(
            p1.get<BaseActivity<*>>(BaseActivity::class, null, null)
        )
    }

}
