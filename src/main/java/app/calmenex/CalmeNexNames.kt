package app.calmenex

import android.view.View
import androidx.constraintlayout.widget.Group
import app.binding.ListPanelBinding
import callbutton.CallButtonPicker
import com.airbnb.lottie.LottieAnimationView

/** The row listener under the name the picker's rows use. */
typealias CalmeNexListener = callbutton.CallButtonPickerView

// ListPanelBinding's views under the names the call-button picker uses.
val ListPanelBinding.headerSpace: View get() = headerView
val ListPanelBinding.footerSpace: View get() = footerView
/**
 * Exposed as View, so callers get no text-view methods.
 */
val ListPanelBinding.tvApply: View get() = subtitleText
val ListPanelBinding.lottieLoadingView: LottieAnimationView get() = animationView
val ListPanelBinding.groupNoInternet: Group get() = emptyGroup
/**
 * The picker is bound as the layout's view-model variable.
 */
fun ListPanelBinding.setListener(listener: CallButtonPicker) = setViewModel(listener)
