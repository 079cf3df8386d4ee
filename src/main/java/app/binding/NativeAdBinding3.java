/*
 * Holds a single NativeAdView from an inflated layout and registers no observable fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding3 extends androidx.databinding.ViewDataBinding {
  public final NativeAdView adView;

  public NativeAdBinding3(Object _bindingComponent, View _root, NativeAdView adView) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
  }
}
