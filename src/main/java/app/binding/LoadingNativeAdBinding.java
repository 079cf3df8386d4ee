/*
 * Concrete binding for the ad row layout. It maps three views, the root container, a loading bar
 * and the ad view, and passes them to ItemAdsBinding. It has no variables or listeners, so its
 * dirty flags only report whether a pass is pending, and executeBindings just clears them.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;
import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class LoadingNativeAdBinding extends ItemAdsBinding {
  /**
   * Slots 1 and 2 are found by id. Slot 0 is the root container, whose tag the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.loadingBar, 1);
    sViewsWithIds.put(R.id.nativeAdView, 2);
  }

  public LoadingNativeAdBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LoadingNativeAdBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (ProgressBar) bindings[1],
        (AdmobNativeAdView) bindings[2]);
    this.adContainer.setTag(null);
    // Stores the binding on the root view under R.id.dataBinding for later lookup from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound here, so clearing the flags is all a pass does.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Flag 1 just marks the binding as needing a pass, so hasPendingBindings() reports pending work until executeBindings()
      // runs.
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

}
