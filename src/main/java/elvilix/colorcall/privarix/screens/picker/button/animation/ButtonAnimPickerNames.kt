package elvilix.colorcall.privarix.screens.picker.button.animation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.IncomingCallBinding

/** The row listener under the name the animation rows use. */
typealias ButtonAnimationPickerListener = action.ActionListener

// IncomingCallBinding's views under the names the animation picker uses.
val IncomingCallBinding.ivReject: AppCompatImageView get() = rejectButton
/**
 * Each name is a getter, not a stored copy, so it always reads the binding's current view.
 */
val IncomingCallBinding.ivAccept: AppCompatImageView get() = acceptButton
val IncomingCallBinding.layoutAds: LinearLayoutCompat get() = adsLayout
