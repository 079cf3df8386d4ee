/*
 * Koin factory that builds a fresh BottomSheetAvatarFragment on each call; neither the scope nor
 * the parameters are read.
 */
package app.di

import telrera.BottomSheetAvatarFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RingtoneFragmentFactory : Function2<Scope, ParametersHolder, BottomSheetAvatarFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BottomSheetAvatarFragment {
        return BottomSheetAvatarFragment()
    }
}
