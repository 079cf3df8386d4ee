/*
 * Binds a card of six labels and one extra text view to a ScreenEvents model, turning each tap
 * into one of seven model calls. The constructor maps the views from the layout, clears their
 * tags, and creates seven click listeners, each carrying its own id. The first binding pass,
 * triggered by invalidateAll, attaches the listeners. Each click then goes through handleClick,
 * which reads the current callScreenModel and dispatches on the id. Setting the model only marks a
 * dirty bit under this object's lock and leaves the views untouched.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.model.callscreen.ScreenEvents;

public final class CallControlsBinding extends StatsBinding implements ClickListener.ClickHandler {

  /**
   * Only two views lack a tag and get slots 8 and 9; slots 0 to 7 are the CardView root, the six
   * labels and mboundView7.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView17, 8);
    sViewsWithIds.put(R.id.lineViewTop, 9);
  }

  /**
   * Bit 0 marks a new callScreenModel, bit 1 the listener wiring; invalidateAll swaps this
   * all-ones start value for 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * A text view held only by this binding, slot 7; it carries the listener that leads to onRetry.
   */
  public final AppCompatTextView mboundView7;

  public final ClickListener mCallback52;

  public final ClickListener mCallback49;

  public final ClickListener mCallback45;

  public final ClickListener mCallback53;

  public final ClickListener mCallback51;

  public final ClickListener mCallback46;

  public final ClickListener mCallback50;

  public CallControlsBinding(View root, DataBindingComponent bindingComponent) {
    // Ten slots: 0 to 7 found through tags, 8 and 9 from sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CallControlsBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 9 becomes the divider; tvLabel1 to tvLabel6 come from slots 2, 4, 6, 3, 1 and 5 in that
    // order.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.tvLabel1.setTag(null);
    this.tvLabel2.setTag(null);
    this.tvLabel3.setTag(null);
    this.tvLabel4.setTag(null);
    this.tvLabel5.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvLabel6.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback52 = new ClickListener(this, 5);
    mCallback49 = new ClickListener(this, 2);
    mCallback45 = new ClickListener(this, 1);
    mCallback53 = new ClickListener(this, 6);
    mCallback51 = new ClickListener(this, 4);
    mCallback46 = new ClickListener(this, 3);
    mCallback50 = new ClickListener(this, 7);
    // Schedules the first pass, the only one that attaches the listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the listener bit is set, since the model bit triggers no work in executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work for any set bit, including a model change that rebinds nothing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setCallScreenModel(ScreenEvents callScreenModel) {
    this.callScreenModel = callScreenModel;
    synchronized(this) {
      // Marks the model bit only; no view reads callScreenModel, and clicks pick up the new value
      // when they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together under the lock, so a bit set concurrently is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Wiring per view and id: tvLabel1 id 2 onOpenCallButtons, tvLabel2 id 4 onOpenRingtones,
    // tvLabel3 id 6 onSelect, tvLabel4 id 3 onClose, tvLabel5 id 1 onOpen, mboundView7 id 7
    // onRetry, tvLabel6 id 5 onRefresh.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvLabel1.setOnClickListener(mCallback49);
      this.tvLabel2.setOnClickListener(mCallback51);
      this.tvLabel3.setOnClickListener(mCallback53);
      this.tvLabel4.setOnClickListener(mCallback46);
      this.tvLabel5.setOnClickListener(mCallback45);
      this.mboundView7.setOnClickListener(mCallback50);
      this.tvLabel6.setOnClickListener(mCallback52);
    }
  }

  // callback impls
  @Override
  public final void handleClick(int sourceId) {
    // localize variables for thread safety
    // callScreenModel
    ScreenEvents callScreenModel = this.callScreenModel;
    // callScreenModel != null
    boolean callScreenModelJavaLangObjectNull = false;



    // With no model set every tap is ignored; the local copy keeps the check and the call on one
    // reference.
    callScreenModelJavaLangObjectNull = (callScreenModel) != (null);
    if (callScreenModelJavaLangObjectNull) {




        // Ids not listed here fall to the empty default and do nothing.
        switch(sourceId) {
            case 5: {
                callScreenModel.onRefresh();
                break;
            }
            case 6: {
                callScreenModel.onSelect();
                break;
            }
            case 2: {
                callScreenModel.onOpenCallButtons();
                break;
            }
            case 4: {
                callScreenModel.onOpenRingtones();
                break;
            }
            case 1: {
                callScreenModel.onOpen();
                break;
            }
            case 7: {
                callScreenModel.onRetry();
                break;
            }
            case 3: {
                callScreenModel.onClose();
                break;
            }
            default: {
            }
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): callScreenModel
      flag 1 (0x2L): null
    flag mapping end*/
}
