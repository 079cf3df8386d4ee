/*
 * Binds a selectable video row to a ListPresenter and a CallModel. The constructor maps four
 * views, clears the root's and mboundView1's tags, builds one click listener with id 1 and calls
 * invalidateAll. The first binding pass puts that listener on mboundView1. A tap reaches
 * handleClick, which passes the current callModel to userModel.onItemClick. The two setters only
 * mark their dirty bits under this object's lock; the views never display either model.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import model.CallModel;
import app.model.user.ListPresenter;

public final class SelectViewBinding extends SelectableItemBinding2 implements ClickListener.ClickHandler {

  /**
   * ivBackground takes slot 2 and selectView slot 3; slot 0 is the root and slot 1 the tagged
   * mboundView1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 2);
    sViewsWithIds.put(R.id.selectView, 3);
  }

  /**
   * Bit 0 marks userModel, bit 1 callModel and bit 2 the listener wiring; invalidateAll turns this
   * all-ones start value into 4.
   */
  public long mDirtyFlags = -1L;

  /**
   * The only clickable view; its tap arrives in handleClick as id 1.
   */
  public final View mboundView1;

  public final ClickListener mCallback46;

  public SelectViewBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: two tagged views and the two ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SelectViewBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 2 becomes ivPhotoRounded and slot 3 selectFrame.
    super(bindingComponent, root
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback46 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the listener bit is set, as neither model bit triggers work in executeBindings.
        mDirtyFlags = 4L;
    }
    requestRebind();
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
  public final void setUserModel(ListPresenter userModel) {
    this.userModel = userModel;
    synchronized(this) {
      // Marks the user model bit; a new presenter is picked up at the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setCallModel(CallModel callModel) {
    this.callModel = callModel;
    synchronized(this) {
      // Marks the call model bit; the value passed on a tap is whatever this field holds at that
      // moment.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a bit set meanwhile is kept for the next pass.
      mDirtyFlags = 0;
    }
    // Only true after invalidateAll; after setCallModel alone the flags are 2, 2 & 4 is 0, and the
    // listener already attached stays.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback46);
    }
  }

  // callback impls
  @Override
  public final void handleClick(int sourceId) {
    // localize variables for thread safety
    // userModel
    ListPresenter userModel = this.userModel;
    // userModel != null
    boolean userModelJavaLangObjectNull = false;
    // callModel
    CallModel callModel = this.callModel;



    // Only userModel is checked; a tap with no presenter is ignored.
    userModelJavaLangObjectNull = (userModel) != (null);
    if (userModelJavaLangObjectNull) {






        // callModel is passed as it stands, null included; the row sends no view or position.
        userModel.onItemClick(callModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): userModel
      flag 1 (0x2L): callModel
      flag 2 (0x4L): null
    flag mapping end*/
}
