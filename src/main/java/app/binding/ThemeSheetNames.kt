package app.binding

import androidx.appcompat.widget.AppCompatImageView
import app.flash2.FlashListener
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import app.ringtone.PickerListener
import listeners.ResultListener

// The sheet rows' bound fields under the names their bindings and adapters use.
var BaseThemeBinding.settings: FlashListener?
    get() = mSettings
    set(value) { mSettings = value }
var BaseThemeBinding.theme: FlashItem?
    get() = mTheme
    set(value) { mTheme = value }
/**
 * The stored value is cast on read. A value of another type throws ClassCastException here.
 */
var ThemeBindingBase.vibrateModel: ResultListener?
    get() = mVibrateModel as ResultListener?
    set(value) { mVibrateModel = value }
var ThemeBindingBase.themeModel: VibrateItem?
    get() = mThemeModel
    set(value) { mThemeModel = value }
/**
 * ivSelect is the same view as ivPreview.
 */
val ThemeBindingBase.ivSelect: AppCompatImageView get() = ivPreview
