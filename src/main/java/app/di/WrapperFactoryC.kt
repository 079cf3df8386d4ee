package app.di

import app.ui.BaseActivity
import dialer.DialerSettings

/**
 * Builds DialerSettings around the BaseActivity<*> resolved from the scope.
 */
object WrapperFactoryC : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return DialerSettings(
            p1.a(null, BaseActivity<*>::class, null)
        )
    }

}
