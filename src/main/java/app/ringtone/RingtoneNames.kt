package app.ringtone

import app.binding.SettingsListBinding
import app.ui.SupportFragmentManager

/** The sheet's binding under the name the ringtone sheet reads. */
val SupportFragmentManager<SettingsListBinding>.viewBinding: SettingsListBinding? get() = binding
