/*
 * Binding for a layout whose only tracked view is a root FrameLayout. mapBindings is asked for one
 * slot with no id table, and slot 0 becomes rootLayout. The dirty flag behaves as in the ad
 * bindings: invalidateAll sets it, executeBindings clears it, and it starts at -1 so new bindings
 * are pending.
 */
package app.databinding;

import elvilix.colorcall.privarix.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class RootFrameBinding extends NativeAdBindingBase {
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RootFrameBinding(View _root, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root);
    // With null passed for the id table, only the root itself is mapped.
    Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
