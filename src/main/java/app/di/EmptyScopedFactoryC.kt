package app.di

import network.ApiFactory

/**
 * Returns the ApiFactory itself, unlike DefaultInstanceFactory, which returns its config API.
 */
object EmptyScopedFactoryC : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ApiFactory()
    }

}
