package app.di

import app.ringtone.PickerListener
import app.ringtone.RingtoneBottomSheet
import `in`.a_2
import ln.i_2
import ui.ringtone.RingtoneAdapter

/**
 * The adapter is built inline around the resolved PickerListener, and the bottom sheet then
 * receives that adapter.
 */
object FactoryRingtoneFactory : Function2<i_2, a_2, RingtoneBottomSheet> {
    override fun invoke(scope: i_2, parameters: a_2): RingtoneBottomSheet {
        return RingtoneBottomSheet(RingtoneAdapter(scope.a(null, PickerListener::class, null) as PickerListener))
    }
}
