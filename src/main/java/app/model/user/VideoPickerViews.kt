package app.model.user

import app.binding.LottieListBinding

/** fragment_video_picker's views under the names VideoPickerFragment uses. */
val LottieListBinding.groupNoInternet get() = emptyGroup

/**
 * These return the binding's own views, so visibility set here shows at once.
 */
val LottieListBinding.lottieLoadingView get() = animationView
