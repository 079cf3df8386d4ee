/*
 * Returns a new BottomSheetAvatarFragment on each call; the scope and parameters are not read, so
 * nothing is resolved.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import telrera.BottomSheetAvatarFragment

object EmptyFactoryB : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return BottomSheetAvatarFragment()
    }

}
