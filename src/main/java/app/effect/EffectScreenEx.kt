package app.effect

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.ui.BindingFragment
import f.AdUnitBuilder

/** The preview fragment's binding, under the name the customize-effect helpers read. */
fun <B : ViewDataBinding> BindingFragment<B>.getBinding(): B = binding

/** The application's full-screen ad, as the customize-effect screen shows it after a save. */
val AdUnitBuilder.isLoaded: Boolean get() = isAdAvailable()

@JvmName("isAdLoaded") fun AdUnitBuilder.isLoaded(): Boolean = isAdAvailable()

fun AdUnitBuilder.show(activity: Activity) = showAd(activity)

/** The save's ad listener under the name the screen sets it by: a dismissed or failed show closes the screen. */
typealias BannerCallback = CustomizeEffectCallbacks
