/*
 * Koin definition function that builds a RingtoneBottomSheet around a new RingtoneAdapter. The
 * adapter is given the unqualified PickerListener resolved from the calling scope.
 */
package app.di

import app.ringtone.PickerListener
import app.ringtone.RingtoneBottomSheet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.ringtone.RingtoneAdapter

class FragmentWrapperFactory : Function2<Scope, ParametersHolder, RingtoneBottomSheet> {
    override fun invoke(scope: Scope, p: ParametersHolder): RingtoneBottomSheet {
        return RingtoneBottomSheet(RingtoneAdapter(scope.get<PickerListener>(PickerListener::class, null, null)))
    }
}
