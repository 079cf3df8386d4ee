package app.di

import `in`.a_2
import ln.i_2
import network.ApiFactory

/**
 * The return type is Any, so callers must cast the token API themselves.
 */
object ThemeRepositoryFactory : Function2<i_2, a_2, Any> {
    override fun invoke(scope: i_2, parameters: a_2): Any {
        return ApiFactory().createTokenApi()
    }
}
