package styleables

import elvilix.colorcall.privarix.R

/** The attributes AdmobNativeAdView reads from its layout tag: index 0 is the ad's own layout. */
object AdViewAttributes {
    /**
     * Indices follow the declare-styleable order, so index 0 must stay the layout attribute.
     */
    val attrIds: IntArray get() = R.styleable.AdmobNativeAdView
}
