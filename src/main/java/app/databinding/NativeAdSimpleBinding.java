/*
 * Abstract binding base that exposes only the NativeAdView root of its layout, which a subclass
 * passes in, and declares no observable fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdSimpleBinding extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  public final NativeAdView nativeAdRoot;

  public NativeAdSimpleBinding(Object _bindingComponent, View _root, NativeAdView nativeAdRoot) {
    super(_bindingComponent, _root, 0);
    this.nativeAdRoot = nativeAdRoot;
  }
}
