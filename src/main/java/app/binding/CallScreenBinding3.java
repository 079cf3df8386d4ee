/*
 * Binds an in-call screen layout and routes five button taps to an AdModel. The constructor maps
 * the inflated tree into a 24-slot array, hands most slots to AdBindingBase, clears the binding
 * tags and calls invalidateAll. That sets bit 0x2 and schedules a rebind, and the first
 * executeBindings then attaches the five ClickListeners. Each listener carries an id that
 * handleClick switches on, and adModel is read when the tap arrives. A model set later through
 * setAdModel is therefore used without reattaching listeners. dirtyFlags is read and written only
 * under the instance lock.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import app.calldetail.AdModel;
import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class CallScreenBinding3 extends AdBindingBase implements ClickListener.ClickHandler {
  /**
   * Maps layout ids to slots 6 to 23 of the bindings array. Slots 0 to 5 have no entry here and
   * are found through their binding tags, which is why the constructor clears those tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final FrameLayout layoutTopFrame;
  public final FrameLayout layoutBottomFrame;
  public final ClickListener endCallListener;
  public final ClickListener declineListener;
  public final ClickListener acceptListener;
  public final ClickListener speakerListener;
  public final ClickListener addContactListener;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.rootView, 6);
    viewIdMap.put(R.id.groupCallTime, 7);
    viewIdMap.put(R.id.playerView, 8);
    viewIdMap.put(R.id.ivBackground, 9);
    viewIdMap.put(R.id.view4, 10);
    viewIdMap.put(R.id.topView, 11);
    viewIdMap.put(R.id.ivAddContact, 12);
    viewIdMap.put(R.id.ivAvatarBackground, 13);
    viewIdMap.put(R.id.ivAvatar, 14);
    viewIdMap.put(R.id.bgCallInfo, 15);
    viewIdMap.put(R.id.tvCallStatus, 16);
    viewIdMap.put(R.id.tvName, 17);
    viewIdMap.put(R.id.tvPhoneNumber, 18);
    viewIdMap.put(R.id.ivPhoneCall, 19);
    viewIdMap.put(R.id.tvCallTime, 20);
    viewIdMap.put(R.id.layoutAds, 21);
    viewIdMap.put(R.id.nativeAdView, 22);
    viewIdMap.put(R.id.bottomView, 23);
  }

  public CallScreenBinding3(View view, DataBindingComponent bindingComponent) {
    // 24 is the slot count, one past the highest index (23) in viewIdMap; adding a map value above
    // 23 requires raising this count as well.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIdMap));
  }

  private CallScreenBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order must match AdBindingBase's parameter list. For example, slot 15 (bgCallInfo) goes
    // first and slot 10 (view4) goes last.
    super(bindingComponent, view, (View) bindings[15], (View) bindings[23], (androidx.constraintlayout.widget.Group) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[21], (androidx.appcompat.widget.LinearLayoutCompat) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (elvilix.ads.nativead.AdmobNativeAdView) bindings[22], (View) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (View) bindings[10]);
    this.acceptView.setTag(null);
    this.declineView.setTag(null);
    this.speakerView.setTag(null);
    this.endCallView.setTag(null);
    this.layoutTopFrame = (android.widget.FrameLayout) bindings[0];
    this.layoutTopFrame.setTag(null);
    this.layoutBottomFrame = (android.widget.FrameLayout) bindings[2];
    this.layoutBottomFrame.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the data-binding library looks
    // up the binding for a root view.
    view.setTag(R.id.dataBinding, this);
    // Only the ids 1 to 5 decide which handleClick case runs, not the field names, so each id must
    // stay in step with its case label.
    endCallListener = new ClickListener(this, 5);
    declineListener = new ClickListener(this, 3);
    acceptListener = new ClickListener(this, 1);
    speakerListener = new ClickListener(this, 4);
    addContactListener = new ClickListener(this, 2);
    // Sets the full-rebind bit so the first executeBindings call attaches all click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is overwritten, not ORed, so a pending 0x1 from setAdModel is discarded;
        // executeBindings never reads 0x1, so no work is lost.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and true again after any later
        // invalidateAll or setAdModel call.
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void setAdModel(AdModel Adapter) {
    // The model field is written outside the lock; the lock guards only dirtyFlags.
    this.adModel = Adapter;
    synchronized(this) {
      // Bit 0x1 marks only a model change; executeBindings ignores it, so listeners are not
      // reattached here.
      dirtyFlags |= 0x1L;
    }
    // notifyChange tells observers of this binding that its properties changed, before the rebind
    // is scheduled.
    notifyChange();
    requestRebind();
  }

  @Override
  public final void handleClick(int sourceView) {
    // An id outside 1 to 5 matches no case and the tap is ignored.
    switch(sourceView) {
      case 1: {
        // Copying adModel into a local lets the null check and the call see the same reference
        // even if setAdModel runs in between. While the model is null, each case is a no-op.
        app.calldetail.AdModel Adapter = adModel;
        boolean adapterNotNull = (Adapter) != (null);
        if (adapterNotNull) {
          Adapter.onAcceptClick();
        }
        break;
      }
      case 2: {
        app.calldetail.AdModel Adapter = adModel;
        boolean adapterNotNull = (Adapter) != (null);
        if (adapterNotNull) {
          Adapter.onAddContactClick();
        }
        break;
      }
      case 3: {
        app.calldetail.AdModel Adapter = adModel;
        boolean adapterNotNull = (Adapter) != (null);
        if (adapterNotNull) {
          Adapter.onDeclineClick();
        }
        break;
      }
      case 4: {
        app.calldetail.AdModel Adapter = adModel;
        boolean adapterNotNull = (Adapter) != (null);
        if (adapterNotNull) {
          Adapter.onSpeakerClick();
        }
        break;
      }
      case 5: {
        app.calldetail.AdModel Adapter = adModel;
        boolean adapterNotNull = (Adapter) != (null);
        if (adapterNotNull) {
          Adapter.onEndCallClick();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a bit that a setter sets after this
      // point stays set for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Click listeners are attached only when the whole binding was invalidated
    if ((dirtyFlags & 0x2L) != 0) {
      this.acceptView.setOnClickListener(this.acceptListener);
      this.declineView.setOnClickListener(this.declineListener);
      this.speakerView.setOnClickListener(this.speakerListener);
      this.endCallView.setOnClickListener(this.endCallListener);
      // The bottom frame itself carries the add-contact tap (id 2).
      this.layoutBottomFrame.setOnClickListener(this.addContactListener);
    }
  }
}
