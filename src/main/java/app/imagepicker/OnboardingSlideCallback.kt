/*
 * Receives the result of an ad row's ad request and records it in holder.state: on failure the
 * state is 2 and the error is shown, on success it is 3. On success the ad container's content is
 * replaced with a fixed cross-promotion layout whose header opens the store page and whose images
 * come from bundled drawables.
 */
package app.imagepicker

import photo.adapter.AdViewHolder
import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import app.core.loadImage
import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import app.databinding.NativeAdCrossBinding

class OnboardingSlideCallback(val holder: AdViewHolder) : AdLoadListener {
    override fun onAdFailedToLoad(error: LoadAdError) {
        holder.state = 2
        holder.binding.nativeAdView.showError(error)
    }

    override fun onAdLoaded() {
        holder.state = 3
        val inflater = LayoutInflater.from(holder.itemView.context)
        val nativeBinding = NativeAdCrossBinding.inflate(inflater, holder.binding.adContainer)
        // Clearing first leaves only the new layout in the container, even if the holder is loaded
        // again.
        holder.binding.adContainer.removeAllViews()
        holder.binding.adContainer.addView(nativeBinding.root)

/*
        nativeBinding.tvCta.setOnClickListener(MultiActionClickListener(0, holder))
        nativeBinding.layoutMedia.setOnClickListener(DatePickerToggleListener(0, holder))
*/
        nativeBinding.layoutHeader.setOnClickListener(OpenStoreClickListener(holder))
        nativeBinding.ivScreenshotOne.loadImage(R.drawable.cross_ss1)
        nativeBinding.ivScreenshotTwo.loadImage(R.drawable.cross_ss2)
        nativeBinding.ivScreenshotThree.loadImage(R.drawable.cross_ss3)
        nativeBinding.ivIcon.loadImage(R.drawable.cross_icon)
    }
}
