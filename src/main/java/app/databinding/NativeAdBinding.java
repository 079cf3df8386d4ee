/*
 * Data binding for a native ad layout. The static table maps fourteen view ids to slots 1 to 14 of
 * the array that mapBindings fills from the root. The private constructor casts chosen slots to
 * typed views for the NativeAdCrossBinding fields, with slot 0 as the NativeAdView root. The
 * binding has no variables, so its only state is the dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NativeAdBinding extends NativeAdCrossBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.tvAdTag, 2);
    sViewsWithIds.put(R.id.layoutMedia, 3);
    sViewsWithIds.put(R.id.ivScreenshotOne, 4);
    sViewsWithIds.put(R.id.ivScreenshotTwo, 5);
    sViewsWithIds.put(R.id.ivScreenshotThree, 6);
    sViewsWithIds.put(R.id.layoutHeader, 7);
    sViewsWithIds.put(R.id.ivIcon, 8);
    sViewsWithIds.put(R.id.content, 9);
    sViewsWithIds.put(R.id.tvPrimary, 10);
    sViewsWithIds.put(R.id.rowTwo, 11);
    sViewsWithIds.put(R.id.tvSecondary, 12);
    sViewsWithIds.put(R.id.tvBody, 13);
    sViewsWithIds.put(R.id.tvCta, 14);
  }

  /**
   * Starts at -1, so a new binding counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public NativeAdBinding(View _root, DataBindingComponent _bindingComponent) {
    // 15 is the array size: index 0 for the root plus the fourteen ids in sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, null, sViewsWithIds));
  }
  private NativeAdBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Each slot number comes from the table, for example ivIcon from slot 8. Mapped views not
    // passed here, such as tvPrimary at slot 10, are looked up but not kept.
    super(_bindingComponent, _root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[7], (LinearLayoutCompat) bindings[3], (NativeAdView) bindings[0], (AppCompatTextView) bindings[14]
      );
    this.nativeAdRoot.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
