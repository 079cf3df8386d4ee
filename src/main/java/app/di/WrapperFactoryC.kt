package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.ui.BaseActivity
import app.velralor.DialerSettings

/**
 * Builds DialerSettings around the BaseActivity<*> resolved from the scope.
 */
object WrapperFactoryC : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return DialerSettings(
            p1.get<BaseActivity<*>>(BaseActivity::class, null, null)
        )
    }

}
