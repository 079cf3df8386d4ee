/*
 * Fills an ad row once the ad loader reports back, and records the outcome in the holder's
 * adState: 3 on success, 2 on failure. On success it inflates the cross-promo layout into
 * adContainer, wires the media and header areas to open the store page, and loads bundled
 * drawables into the screenshots and icon.
 */
package video.picker.adapter

import photo.adapter.AdViewHolder
import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import app.core.loadImage
import app.databinding.NativeAdCrossBinding
import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener

class AdLoadCallback(val vh: AdViewHolder) : AdLoadListener {
        override fun onAdLoaded() {
            vh.adState = 3
            val inflater = LayoutInflater.from(vh.itemView.context)
            val binding = vh.binding

            val adBinding = NativeAdCrossBinding.inflate(inflater, binding.adContainer)
            // Show it
            binding.adContainer.apply {
                removeAllViews()
                addView(adBinding.root)
            }

/*
            adBinding.tvCta.setOnClickListener(ActionClickListener(0, vh))
*/
            adBinding.layoutMedia.setOnClickListener(StoreLinkClickListener(vh))
            adBinding.layoutHeader.setOnClickListener(StoreLinkButtonListener(vh))

            adBinding.ivScreenshotOne.loadImage(R.drawable.cross_ss1)
            adBinding.ivScreenshotTwo.loadImage(R.drawable.cross_ss2)
            adBinding.ivScreenshotThree.loadImage(R.drawable.cross_ss3)
            adBinding.ivIcon.loadImage(R.drawable.cross_icon)
        }

        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            vh.adState = 2
            // The error goes to the holder's nativeAdView, which stays in the row in place of the
            // promo layout.
            vh.binding.nativeAdView.showError(errorCode)
        }
    }
