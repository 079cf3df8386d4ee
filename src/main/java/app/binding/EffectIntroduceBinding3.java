/*
 * Binds an effect introduction layout. It maps five views, keeps one click callback for the start
 * button, and on a click calls finishWithSuccess on the current model if one is set. invalidateAll
 * sets dirty bit 2 so the next executeBindings attaches the listener. setModel only sets bit 1,
 * which executeBindings clears without other work. The click path reads mModel when the click
 * happens, so a model set later is used without reattaching anything.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import introduce.IntroduceViewModel;

public final class EffectIntroduceBinding3 extends AbstractEffectBinding implements ClickListener.ClickHandler {
  /**
   * Maps three layout ids to slots in the five-entry bindings array. Slots 0 and 1 are not in the
   * map; they are the root and tbStart, whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts as -1, every bit dirty, until the constructor's invalidateAll() replaces it with 2.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.ivBackground, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
  }

  public EffectIntroduceBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings returns an array of 5 views indexed as in sViewsWithIds, with index 0 the root
    // layout.
    this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EffectIntroduceBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3]);
    AppCompatImageView ivBackground = (AppCompatImageView) bindings[2];
    AppCompatTextView tvContent = (AppCompatTextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tbStart.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found again from
    // that view.
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    // Runs last, after mCallback1 exists, because the rebind it schedules attaches that callback
    // to tbStart.
    this.invalidateAll();
  }

  @Override
  public final void onCallback(int sourceId) {
    // sourceId is not checked because the only callback created here has id 1.
    IntroduceViewModel modelx = this.mModel;

    boolean modelNotNull = modelx != null;
    if (modelNotNull) {
      modelx.finishWithSuccess();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Reading and clearing under the lock keeps a bit that setModel sets between the read and the
    // reset from being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The start button's listener is attached only when invalidateAll() has set bit 2.
    if ((dirtyFlags & 2L) != 0) {
      this.tbStart.setOnClickListener(this.mCallback1);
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
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final void setModel(EffectIntroduceActivity model) {
    this.mModel = model;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.notifyChange();
    this.requestRebind();
  }

}
