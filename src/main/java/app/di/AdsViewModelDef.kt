/*
 * Ignores both scope and parameters and returns a new AdsManager on every call.
 */
package app.di

import app.picker.effect.AdsManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AdsViewModelDef : Function2<Scope, ParametersHolder, AdsManager> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AdsManager {
        return AdsManager()
    }
}
