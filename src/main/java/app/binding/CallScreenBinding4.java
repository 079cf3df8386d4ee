/*
 * Binds a call-theme detail screen to a ThemeActions model, sending taps on five views to the
 * model. The constructor maps 21 views from the layout and clears the tags on the six that carried
 * one. It then creates five click listeners, each carrying an id, and calls invalidateAll. The
 * first binding pass attaches the listeners. handleClick later reads the current callDetailModel
 * and, by id, calls apply, next, cancel, reset or hide on it. Setting the model only marks a dirty
 * bit under this object's lock; no view shows model data.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import app.click.ClickListener;
import app.customize.theme.ThemeActions;
import androidx.databinding.DataBindingComponent;

public final class CallScreenBinding4 extends CallDetailBaseBinding implements ClickListener.ClickHandler {

  /**
   * Fifteen views without tags get slots 6 to 20; slots 0 to 5 are the views found through their
   * tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 6);
    sViewsWithIds.put(R.id.ivBackground, 7);
    sViewsWithIds.put(R.id.view4, 8);
    sViewsWithIds.put(R.id.topView, 9);
    sViewsWithIds.put(R.id.groupExcludeButtons, 10);
    sViewsWithIds.put(R.id.ivAvatarBackground, 11);
    sViewsWithIds.put(R.id.ivAvatar, 12);
    sViewsWithIds.put(R.id.bgCallInfo, 13);
    sViewsWithIds.put(R.id.tvCallStatus, 14);
    sViewsWithIds.put(R.id.tvName, 15);
    sViewsWithIds.put(R.id.tvPhoneNumber, 16);
    sViewsWithIds.put(R.id.relativeLayout, 17);
    sViewsWithIds.put(R.id.ivReject, 18);
    sViewsWithIds.put(R.id.ivAccept, 19);
    sViewsWithIds.put(R.id.bottomView, 20);
  }

  /**
   * Bit 0 marks a new callDetailModel and bit 1 the listener wiring; invalidateAll replaces this
   * all-ones start value with 2.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener mCallback45;

  public final ClickListener mCallback43;

  public final ClickListener mCallback41;

  public final ClickListener mCallback44;

  public final ClickListener mCallback42;

  public CallScreenBinding4(View root, DataBindingComponent bindingComponent) {
    // 21 slots: six tagged views plus the fifteen ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private CallScreenBinding4(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The superclass receives the mapped views in its own parameter order, so both slot numbers
    // and argument positions matter when the layout changes.
    super(bindingComponent, root
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.media3.ui.PlayerView) bindings[6]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    // These six are the tagged views; clearing the tags mapBindings used to find them frees the
    // tag for other code.
    this.hideView.setTag(null);
    this.ivApply.setTag(null);
    this.layoutNext.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvCancel.setTag(null);
    this.tvReset.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the data binding library look
    // it up from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback45 = new ClickListener(this, 4);
    mCallback43 = new ClickListener(this, 2);
    mCallback41 = new ClickListener(this, 1);
    mCallback44 = new ClickListener(this, 3);
    mCallback42 = new ClickListener(this, 5);
    // Schedules the first pass, which is the only one that sets the listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the listener bit is set; the model bit would cause no work.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a model change that rebinds nothing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setCallDetailModel(ThemeActions callDetailModel) {
    this.callDetailModel = callDetailModel;
    synchronized(this) {
      // Marks the model bit; the new model takes effect on the next tap, because handleClick reads
      // the field each time.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps a concurrently set bit for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Per view and id: hideView 5 onHideClick, ivApply 1 onApplyClick, layoutNext 2 onNextClick,
    // tvCancel 3 onCancelClick, tvReset 4 onResetClick.
    if ((dirtyFlags & 0x2L) != 0) {
      this.hideView.setOnClickListener(mCallback42);
      this.ivApply.setOnClickListener(mCallback41);
      this.layoutNext.setOnClickListener(mCallback43);
      this.tvCancel.setOnClickListener(mCallback44);
      this.tvReset.setOnClickListener(mCallback45);
    }
  }

  // callback impls
  @Override
  public final void handleClick(int sourceId) {
    // localize variables for thread safety
    // callDetailModel != null
    boolean callDetailModelJavaLangObjectNull = false;
    // callDetailModel
    ThemeActions callDetailModel = this.callDetailModel;



    // A tap before any model is set does nothing; the local copy means a concurrent setter cannot
    // null it between check and call.
    callDetailModelJavaLangObjectNull = (callDetailModel) != (null);
    if (callDetailModelJavaLangObjectNull) {




        // Unknown ids reach the empty default and are ignored.
        switch(sourceId) {
            case 1: {
                callDetailModel.onApplyClick();
                break;
            }
            case 2: {
                callDetailModel.onNextClick();
                break;
            }
            case 3: {
                callDetailModel.onCancelClick();
                break;
            }
            case 4: {
                callDetailModel.onResetClick();
                break;
            }
            case 5: {
                callDetailModel.onHideClick();
                break;
            }
            default: {
            }
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): callDetailModel
      flag 1 (0x2L): null
    flag mapping end*/
}
