/*
 * Binds the intro screen layout to an EffectPresenter. The constructor maps twelve views, hands
 * ten of them to BaseIntroBinding, and creates three click callbacks with ids 1 to 3. The first
 * executeBindings pass after invalidateAll attaches those callbacks to the back button and the two
 * option rows. Each click goes through onCallback, which calls onBackClick, openCustomizeForTheme
 * or openCustomizeForDialer on whatever presenter is set at that moment.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.uilab.textview.scale.ScaleTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ClickListener;
import app.picker.effect.EffectPresenter;

public final class IntroBinding extends BaseIntroBinding implements ClickListener.ClickHandler {
  /**
   * Maps eight layout ids to slots 4 to 11. Slots 0 to 3 hold the root and the three clickable
   * views, whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set; the constructor's invalidateAll() narrows it to 2.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener mCallback1;
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;

  static {
    sViewsWithIds.put(R.id.topView, 4);
    sViewsWithIds.put(R.id.appCompatTextView37, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.tvEffectName, 7);
    sViewsWithIds.put(R.id.ivPremium1, 8);
    sViewsWithIds.put(R.id.ivPremium2, 9);
    sViewsWithIds.put(R.id.layoutAds, 10);
    sViewsWithIds.put(R.id.bottomView, 11);
  }

  public IntroBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 12 is the size of the bindings array: the root in slot 0, three tagged views in slots 1
    // to 3, and the eight mapped ids.
    this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private IntroBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot order differs from parameter order: slot 11 (bottomView) goes second and slot 6 (the
    // pager) goes last. A layout change must keep the slots and the parameters in step.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[11], (AppCompatImageView) bindings[8],
      (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[10],
      (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (View) bindings[4],
      (ScaleTextView) bindings[7], (ViewPager2) bindings[6]);
    AppCompatImageView backButton = (AppCompatImageView) bindings[1];
    AppCompatTextView titleView = (AppCompatTextView) bindings[5];
    this.backButton.setTag(null);
    this.optionLayoutFirst.setTag(null);
    this.optionLayoutSecond.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Keeps this binding on the root view under R.id.dataBinding so it can be recovered from the
    // view.
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 3);
    // Must follow the callback creation, because the rebind it requests hands these callbacks to
    // the views.
    this.invalidateAll();
  }

  /**
   * Id 1 is back, 2 is the first option and 3 is the second, matching executeBindings(). A click with no
   * presenter set does nothing.
   */
  @Override
  public final void onCallback(int sourceId) {
    switch (sourceId) {
      case 3: {
        EffectPresenter modelx = this.presenter;
        boolean modelNotNull = modelx != null;
        if (modelNotNull) {
          modelx.openCustomizeForDialer();
        }
        break;
      }
      case 1: {
        EffectPresenter modelx = this.presenter;
        boolean modelNotNull = modelx != null;
        if (modelNotNull) {
          modelx.onBackClick();
        }
        break;
      }
      case 2: {
        EffectPresenter modelx = this.presenter;
        boolean modelNotNull = modelx != null;
        if (modelNotNull) {
          modelx.openCustomizeForTheme();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // The lock makes the read and the reset one step, so a bit that setPresenter sets meanwhile is
    // not dropped.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 2 is set only by invalidateAll(), so listeners are attached on the first pass and on invalidateAll,
    // not when the presenter changes.
    if ((dirtyFlags & 2L) != 0) {
      this.backButton.setOnClickListener(this.mCallback1);
      this.optionLayoutFirst.setOnClickListener(this.mCallback2);
      this.optionLayoutSecond.setOnClickListener(this.mCallback3);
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
  public final void setPresenter(EffectPresenter presenter) {
    // onCallback reads this field each time a click arrives, so the new presenter handles the next
    // click with the listeners already in place.
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.notifyChange();
    this.requestRebind();
  }
}
