/*
 * Handles the result of the ad request made for an AdViewHolder. On success it hides the loading
 * bar and fills the holder's ad container with a cross-promotion layout, setting its images and
 * click targets here. On failure it shows the error on the native ad view. Both paths record the
 * outcome in holder.loadState (3 loaded, 2 failed), and the adapter starts a request only while
 * that state is 0.
 */
package video.adapter2

import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import app.binding.ItemAdsBinding
import app.calldetail.DetailClickListener
import app.calldetail.DetailInputClickListener
import app.core.loadImage
import app.core.hide
import app.databinding.NativeAdCrossBinding

class AdLoadCallback(private val holder: AdViewHolder) : AdLoadListener {
    override fun onAdLoaded() {
        holder.loadState = 3
        val binding = holder.binding as ItemAdsBinding
        binding.loadingBar.hide()
        val inflater = LayoutInflater.from(holder.itemView.context)
        val adsView = NativeAdCrossBinding.inflate(inflater, binding.adContainer)
        binding.adContainer.apply {
            removeAllViews()
            addView(adsView.root)
        }
        // Flag 0 makes ClickHandler vibrate and open a store page.
        adsView.tvCta.setOnClickListener(ClickHandler(0, holder))
        adsView.layoutMedia.setOnClickListener(DetailClickListener(1, holder))
        adsView.layoutHeader.setOnClickListener(DetailInputClickListener(1, holder))
        adsView.ivScreenshotOne.loadImage(R.drawable.cross_ss1)
        adsView.ivScreenshotTwo.loadImage(R.drawable.cross_ss2)
        adsView.ivScreenshotThree.loadImage(R.drawable.cross_ss3)
        adsView.ivIcon.loadImage(R.drawable.cross_icon)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        holder.loadState = 2
        val binding = holder.binding as ItemAdsBinding
        binding.nativeAdView.showError(error)
        binding.loadingBar.hide()
    }
}
