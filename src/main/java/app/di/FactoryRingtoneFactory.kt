/*
 * Builds a RingtoneBottomSheet whose RingtoneAdapter is wired to the PickerListener resolved from
 * the scope.
 */
package app.di

import app.ringtone.PickerListener
import app.ringtone.RingtoneBottomSheet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.ringtone.RingtoneAdapter

object FactoryRingtoneFactory : Function2<Scope, ParametersHolder, RingtoneBottomSheet> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RingtoneBottomSheet {
        // A failed PickerListener lookup throws, so neither the adapter nor the sheet is created.
        return RingtoneBottomSheet(RingtoneAdapter(scope.get<PickerListener>(PickerListener::class, null, null) as PickerListener))
    }
}
