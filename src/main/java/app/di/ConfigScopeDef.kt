package app.di

import ln.i_2
import network.ApiFactory
import `in`.a_2

/**
 * Declared as Any, so callers that need the concrete API type must cast the result.
 */
object ConfigScopeDef : Function2<i_2, a_2, Any> {
    override operator fun invoke(scope: i_2, parameters: a_2): Any {
        // A new ApiFactory is built on every call and gives the data API.
        return ApiFactory().createDataApi()
    }
}
