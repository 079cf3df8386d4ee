/*
 * Concrete binding for a native ad layout with a rating bar. Twelve view ids map to slots 1 to 12,
 * but only slot 0, the NativeAdView root, is kept, through NativeAdSimpleBinding. The dirty flag
 * is its only state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings returns true while it is non-zero.
 */
package app.databinding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NativeAdRatingBinding extends NativeAdSimpleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.tvAdTag, 2);
    sViewsWithIds.put(R.id.mediaView, 3);
    sViewsWithIds.put(R.id.middle, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.tvPrimary, 7);
    sViewsWithIds.put(R.id.rowTwo, 8);
    sViewsWithIds.put(R.id.ratingBar, 9);
    sViewsWithIds.put(R.id.tvSecondary, 10);
    sViewsWithIds.put(R.id.tvBody, 11);
    sViewsWithIds.put(R.id.tvCta, 12);
  }

  /**
   * -1 marks a freshly built binding as pending.
   */
  public long mDirtyFlags = -1L;

  public NativeAdRatingBinding(View _root, DataBindingComponent _bindingComponent) {
    // 13 slots: index 0 for the root plus the twelve ids in sViewsWithIds. The views other than
    // the root are located but not stored.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds));
  }
  private NativeAdRatingBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, (NativeAdView) bindings[0]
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
        // The flag is read under the same lock as its writers, so the check sees the latest value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock and requestRebind is then called outside it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
