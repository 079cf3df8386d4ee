package app.model.callscreen

import androidx.appcompat.widget.AppCompatTextView
import app.binding.StatsBinding

/** The customize dialog's host under the name the dialog casts to. */
typealias DialogCustomizeThemeListener = ScreenEvents

/** The dialog's flash entry: the label whose click is onClose, the customize screen's flash sheet. */
val StatsBinding.tvCustomizeFlash: AppCompatTextView get() = tvLabel4
