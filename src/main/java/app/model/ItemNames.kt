package app.model

/** The sheets' row models under the names the sheets, lists and view models use. */
typealias FlashItem = Flash
/**
 * Aliases only: Ringtone and RingtoneItem are one type.
 */
typealias RingtoneItem = Ringtone
typealias VibrateItem = Vibrate
