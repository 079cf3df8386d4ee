/*
 * Zero-argument factory returning the token API from a fresh ApiFactory.
 */
package telrera

import network.ApiFactory

internal object DefaultFactory : () -> Any {
    override fun invoke() = ApiFactory().createTokenApi()
}
