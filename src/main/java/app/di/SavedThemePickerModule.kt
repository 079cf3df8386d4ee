package app.di

import com.google.android.gms.internal.ads.ah0

object SavedThemePickerModule {
    /**
     * Built once from SavedThemePickerModuleDefinition on first access of this object.
     */
    val savedThemePickerModule = ah0.q(SavedThemePickerModuleDefinition)
}
