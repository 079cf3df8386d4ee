/*
 * Abstract data binding that only stores a header view, a native ad view, a footer view and a
 * ViewPager2. It declares no model variable or setter.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class NativeAdPagerBinding2 extends androidx.databinding.ViewDataBinding {
    public final View headerView;
    public final AdmobNativeAdView adView;
    public final View footerView;
    public final ViewPager2 pager;

    public NativeAdPagerBinding2(Object bindingComponent, View root, View headerView,
                                    AdmobNativeAdView adView, View footerView, ViewPager2 pager) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.adView = adView;
        this.footerView = footerView;
        this.pager = pager;
    }
}
