/*
 * Binds a screen with a back icon, a header text, a pager and an ad row to a ContactHandler. The
 * constructor maps the views, tags the root with this binding and builds two click listeners, each
 * carrying an id. The first binding pass, requested by invalidateAll, attaches those listeners.
 * Later taps come back through handleClick, which reads the current themeModel and calls
 * onBackClick for id 1 and onHeaderClick for id 2. mDirtyFlags is guarded by this object's lock,
 * and setting the model only marks a bit without touching any view.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.model.theme.ContactHandler;

public final class BottomBarBinding extends TopBarBinding implements ClickListener.ClickHandler {

  /**
   * Gives each view that has an id but no tag its slot in the array mapBindings fills; slots 0 to
   * 2 hold the root, ivBack and tvHeader, which are found through their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.layoutAds, 6);
    sViewsWithIds.put(R.id.bottomView, 7);
  }

  /**
   * Bit 0 (0x1) marks a new themeModel and bit 1 (0x2) the one-time listener wiring; the
   * constructor's invalidateAll replaces this all-ones start value with 2.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener mCallback48;

  public final ClickListener mCallback47;

  public BottomBarBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the three tagged views plus the five ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private BottomBarBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 becomes ivBack, 7 divider, 6 actionsLayout, 3 spacer, 2 tvHeader, 4 tvSubtitle and 5
    // viewPager, in the order TopBarBinding's constructor takes them.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (elvilix.uilab.textview.scale.ScaleTextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Clearing the tags mapBindings used to find these views leaves the tag free for other code.
    this.ivBack.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvHeader.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the data binding library return
    // it for that view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback48 = new ClickListener(this, 1);
    // The id given to each listener is the sourceId that handleClick switches on.
    mCallback47 = new ClickListener(this, 2);
    // Schedules the first pass, the only one that attaches both listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the listener bit; the model bit stays clear because executeBindings does
        // nothing for it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, the model bit included, even though a pass for that bit
        // changes no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setThemeModel(ContactHandler themeModel) {
    this.themeModel = themeModel;
    synchronized(this) {
      // Marks the model bit, although no view reads themeModel; clicks read the field at the
      // moment they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a bit set by another thread during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set only after invalidateAll; after setThemeModel alone the flags are 1, 1 & 2 is 0, and the
    // listeners already attached stay in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback48);
      this.tvHeader.setOnClickListener(mCallback47);
    }
  }

  // callback impls
  @Override
  public final void handleClick(int sourceId) {
    // localize variables for thread safety
    // themeModel
    ContactHandler themeModel = this.themeModel;
    // themeModel != null
    boolean themeModelJavaLangObjectNull = false;



    // A tap with no model set is dropped; the local copy keeps the null check and the call on the
    // same reference if the setter runs meanwhile.
    themeModelJavaLangObjectNull = (themeModel) != (null);
    if (themeModelJavaLangObjectNull) {



        // Id 1 is ivBack's listener and id 2 tvHeader's; any other id does nothing.
        switch(sourceId) {
            case 1: {
                themeModel.onBackClick();
                break;
            }
            case 2: {
                themeModel.onHeaderClick();
                break;
            }
            default: {
            }
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): themeModel
      flag 1 (0x2L): null
    flag mapping end*/
}
