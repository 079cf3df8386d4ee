package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an ad pager layout: a native ad view, a divider and a ViewPager2.
 */
public abstract class NativeAdPagerBinding extends ViewDataBinding {
    public final View rootView;
    public final AdmobNativeAdView adView;
    public final View divider;
    public final ViewPager2 pager;

    public NativeAdPagerBinding(Object binder, View root, View rootView, AdmobNativeAdView nativeAdView, View divider, ViewPager2 pager) {
        // The flag count passed to ViewDataBinding is 0, the same value the other base classes pass
        // through DEFAULT_FLAGS.
        super(binder, root, 0);
        this.rootView = rootView;
        this.adView = nativeAdView;
        this.divider = divider;
        this.pager = pager;
    }
}
