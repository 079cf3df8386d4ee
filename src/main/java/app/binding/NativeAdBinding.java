/*
 * Wraps an inflated layout whose only kept view is a NativeAdView, with no variables and no
 * observable fields to bind.
 */
package app.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding extends ViewDataBinding {

   public final NativeAdView adView;

   public NativeAdBinding(Object bindingComponent, View root, NativeAdView adView) {
      super(bindingComponent, root, 0);
      this.adView = adView;
   }
}
