package app.di

import network.ApiFactory

/**
 * Returns only the API built by createConfigApi, not the ApiFactory itself.
 */
object DefaultInstanceFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ApiFactory().createConfigApi()
    }

}
