package app.flash2

import app.binding.AvatarSettingsBinding
import app.ui.SupportFragmentManager

/** The sheet's binding under the name the flash sheet reads. */
val SupportFragmentManager<AvatarSettingsBinding>.requiredBinding: AvatarSettingsBinding? get() = binding
