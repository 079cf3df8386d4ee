/*
 * Handles the result of one ad request that the adapter starts for an AdViewHolder. On success it
 * records the state, hides the loading bar and fills the ad container with a fixed layout built
 * from bundled drawables, whose three tap areas open a store page. On failure it records the state
 * and passes the error to the native ad view.
 */
package photo.adapter

import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import app.binding.ItemAdsBinding
import app.core.hide
import app.core.loadResource
import app.databinding.NativeAdCrossBinding

class AdLoadCallback(private val holder: AdViewHolder) : AdLoadListener {
    override fun onAdLoaded() {
        // State 3 marks the ad as loaded. The adapter requests only at state 0, so rebinding this
        // holder never reloads it.
        holder.loadState = 3
        val binding = holder.binding as ItemAdsBinding
        binding.loadingBar.hide()

        val inflater = LayoutInflater.from(holder.itemView.context)
        val nativeAdCrossBinding = NativeAdCrossBinding.inflate(inflater, binding.adContainer)
        binding.adContainer.apply {
            removeAllViews()
            addView(nativeAdCrossBinding.root)
        }

        nativeAdCrossBinding.tvCta.setOnClickListener(PlayStoreLinkListener(holder))
        nativeAdCrossBinding.layoutMedia.setOnClickListener(PlayStoreButtonListener(holder))
        nativeAdCrossBinding.layoutHeader.setOnClickListener(PlayStoreCardListener(holder))
        nativeAdCrossBinding.ivScreenshotOne.loadResource(R.drawable.cross_ss1)
        nativeAdCrossBinding.ivScreenshotTwo.loadResource(R.drawable.cross_ss2)
        nativeAdCrossBinding.ivScreenshotThree.loadResource(R.drawable.cross_ss3)
        nativeAdCrossBinding.ivIcon.loadResource(R.drawable.cross_icon)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        holder.loadState = 2
        val binding = holder.binding as ItemAdsBinding
        binding.nativeAdView.showError(error)
        binding.loadingBar.hide()
    }
}
