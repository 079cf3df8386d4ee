package app.di

import ixtenex.IxteNexAdapter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * IxteNexAdapter is built with no arguments, so the scope is unused.
 */
object ShortcutHelperFactoryDef : Function2<Scope, ParametersHolder, IxteNexAdapter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IxteNexAdapter {
        return IxteNexAdapter()
    }
}
