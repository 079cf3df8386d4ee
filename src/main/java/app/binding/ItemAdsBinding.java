/*
 * Holds the views of a native ad list row: a container, a loading bar and the ad view. It inflates
 * that row from the item_ads layout for a RecyclerView parent.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;
import elvilix.colorcall.privarix.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdsBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout adContainer;
  public final ProgressBar loadingBar;
  public final AdmobNativeAdView nativeAdView;

  public ItemAdsBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, ProgressBar loadingBar, AdmobNativeAdView nativeAdView) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.loadingBar = loadingBar;
    this.nativeAdView = nativeAdView;
  }

  /**
   * Casts parent to RecyclerView, so any other ViewGroup type throws ClassCastException. A null
   * parent passes through unchanged.
   */
  public static ItemAdsBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
    return inflate(inflater, (RecyclerView) parent);
  }

  public static ItemAdsBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // The default component is read and handed to the inflate call.
    DataBindingComponent mapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToRoot is false, so the row is not added to parent; RecyclerView adds item views
    // itself.
    return (ItemAdsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_ads, parent, false, mapperImpl);
  }
}
