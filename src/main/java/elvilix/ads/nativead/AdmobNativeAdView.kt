/*
 * A frame layout that shows a Google Mobile Ads native ad. The first bind inflates a layout,
 * either the one named by the view's attribute or native_ad_medium by default, adds it, and later
 * binds reuse it. Each bind destroys the ad held before, fills whichever asset views the layout
 * contains and registers them on its NativeAdView. It then hands the ad to that view. A failed
 * load hides the whole view.
 */
package elvilix.ads.nativead

import elvilix.colorcall.privarix.R
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import app.core.hide
import app.core.show
import app.databinding.NativeAdSimpleBinding
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.makeramen.roundedimageview.RoundedImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.LoadAdError
import androidx.databinding.ViewDataBinding

class AdmobNativeAdView
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs) {
        // Inflated on the first bind and kept for the life of the view.
        var binding: ViewDataBinding? = null
        // The ad now shown, kept so the next bind can destroy it.
        private var nativeAd: NativeAd? = null

        // -1 means no layout was given in XML, so the default layout is used.
        private var layoutResId = -1

        init {
            if (attrs != null) {
                val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AdmobNativeAdView)
                // Index 0 is the styleable's first attribute. The typed array is recycled right
                // after reading.
                layoutResId = styledAttrs.getResourceId(0, -1)
                styledAttrs.recycle()
            }
        }

        fun bindNativeAd(nativeAd: NativeAd) {
            // The ad bound before is released before anything else happens.
            this.nativeAd?.destroy()

            if (binding == null) {
                // Inflated with attachToRoot false and then added by hand. The null check makes
                // this run once per view.
                binding =
                    if (layoutResId == -1) {
                        val inflater = LayoutInflater.from(context)
                        DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.native_ad_medium,
                            this,
                            false,
                            null,
                        )
                    } else {
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            layoutResId,
                            this,
                            false,
                            null,
                        )
                    }
                binding?.let { addView(it.root) }
            }

            binding?.let {
                // Without a NativeAdView in the layout, nothing is filled or registered.
                val nativeAdView = it.root.findViewById<NativeAdView>(R.id.nativeAdView)
                if (nativeAdView != null) {
                    // Blocking descendant focus keeps the ad's child views from taking focus.
                    nativeAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    this.nativeAd = nativeAd

                    val store = nativeAd.store
                    val advertiser = nativeAd.advertiser
                    val headline = nativeAd.headline
                    val body = nativeAd.body
                    val callToAction = nativeAd.callToAction
                    val starRating = nativeAd.starRating
                    val icon = nativeAd.icon

                    val adCallToAction =
                        it.root.findViewById<AppCompatTextView>(R.id.tvCta)
                    adCallToAction?.let {
                        nativeAdView.callToActionView = it
                        it.show()
                        it.text = callToAction
                    }

                    val adHeadline = it.root.findViewById<AppCompatTextView>(R.id.tvPrimary)
                    adHeadline?.let {
                        nativeAdView.headlineView = it
                        it.text = headline
                    }

                    val adMedia = it.root.findViewById<MediaView>(R.id.mediaView)
                    adMedia?.let { nativeAdView.mediaView = it }

                    val adSecondary = it.root.findViewById<AppCompatTextView>(R.id.tvSecondary)
                    if (adSecondary != null) {
                        adSecondary.show()
                        var secondaryText = ""

                        // Store text shows only when there is no advertiser; otherwise the
                        // advertiser is used. With neither, the line is empty. For example, store
                        // and advertiser both set gives the advertiser.
                        when {
                            !TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser) -> {
                                nativeAdView.storeView = adSecondary
                                secondaryText = store
                            }

                            !TextUtils.isEmpty(advertiser) -> {
                                nativeAdView.advertiserView = adSecondary
                                secondaryText = advertiser
                            }
                        }

                        // A rating above 0 replaces the secondary text with the rating bar, so 4.5
                        // shows 4.5 stars. Null, zero, negative or NaN keeps the text and hides
                        // the bar, since the negated comparison is true for NaN.
                        if (starRating == null || !(starRating > 0.0)) {
                            adSecondary.text = secondaryText
                            adSecondary.show()
                            val ratingBar = it.root.findViewById<RatingBar>(R.id.ratingBar)
                            ratingBar?.let { it.hide() }
                        } else {
                            adSecondary.hide()
                            val ratingBar = it.root.findViewById<RatingBar>(R.id.ratingBar)
                            ratingBar?.let {
                                it.show()
                                it.rating = starRating.toFloat()
                                nativeAdView.starRatingView = it
                            }
                        }
                    }

                    val adTag = it.root.findViewById<AppCompatTextView>(R.id.tvAdTag)
                    adTag?.show()

                    // The icon only gets its drawable and is not registered on the NativeAdView. A
                    // null icon hides it.
                    val adIcon = it.root.findViewById<RoundedImageView>(R.id.icon)
                    if (adIcon != null) {
                        if (icon != null) {
                            adIcon.show()
                            adIcon.setImageDrawable(icon.drawable)
                        } else {
                            adIcon.hide()
                        }
                    }

                    val adBody = it.root.findViewById<AppCompatTextView>(R.id.tvBody)
                    if (adBody != null) {
                        // A null or empty body hides the view and leaves it unregistered.
                        if (body == null || body.length == 0) {
                            adBody.hide()
                        } else {
                            adBody.show()
                            adBody.text = body
                            nativeAdView.bodyView = adBody
                        }
                    }

                    // Called last, after the asset views are assigned, so they are in place when
                    // the ad is attached.
                    nativeAdView.setNativeAd(nativeAd)
                }
            }
        }

        /** A load that failed (no fill) leaves no ad to show, so the ad's place is removed from the screen. */
        fun showError(error: LoadAdError) {
            visibility = GONE
        }
    }
