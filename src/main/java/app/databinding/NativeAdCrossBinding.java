/*
 * Abstract binding type for the native_ad_cross layout. It holds final references to the icon, the
 * three screenshot images, the header, the media row, the ad root and the call-to-action text, and
 * a concrete subclass supplies these views from its mapped array. The static inflate builds the
 * view tree without attaching it to the given parent and returns the binding the library creates
 * for that layout, cast to this type.
 */
package app.databinding;

import elvilix.colorcall.privarix.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class NativeAdCrossBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivScreenshotOne;

  public final AppCompatImageView ivScreenshotThree;

  public final AppCompatImageView ivScreenshotTwo;

  public final ConstraintLayout layoutHeader;

  public final LinearLayoutCompat layoutMedia;

  public final NativeAdView nativeAdRoot;

  public final AppCompatTextView tvCta;

  public NativeAdCrossBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon, AppCompatImageView ivScreenshotOne,
      AppCompatImageView ivScreenshotThree, AppCompatImageView ivScreenshotTwo,
      ConstraintLayout layoutHeader, LinearLayoutCompat layoutMedia, NativeAdView nativeAdRoot,
      AppCompatTextView tvCta) {
    // The 0 tells ViewDataBinding that there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivScreenshotOne = ivScreenshotOne;
    this.ivScreenshotThree = ivScreenshotThree;
    this.ivScreenshotTwo = ivScreenshotTwo;
    this.layoutHeader = layoutHeader;
    this.layoutMedia = layoutMedia;
    this.nativeAdRoot = nativeAdRoot;
    this.tvCta = tvCta;
  }

  public static NativeAdCrossBinding inflate(LayoutInflater inflater,
      FrameLayout root) {
    // The default component is read and handed to the inflate call below.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is false, so the caller must add the returned binding's root view itself. The
    // cast throws ClassCastException if the layout's binding is not of this type.
    return (NativeAdCrossBinding) ViewDataBinding.inflateInternal(inflater, R.layout.native_ad_cross, root, false, component);
  }
}
