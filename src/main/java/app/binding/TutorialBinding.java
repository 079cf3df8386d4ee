/*
 * Binds a tutorial card whose two text buttons, tvHighLights and tvLearn, call the presenter's
 * onHighlightsClick and onLearnClick when tapped and a presenter is set. The constructor maps
 * eight slots, hands the views to ContactRowBinding, clears the binding tags and runs
 * invalidateAll to set bit 0x2. executeBindings clears the flags and attaches both listeners on
 * that bit. setPresenter stores into mPresenter, which onClick reads on each tap, so the listeners
 * never need reattaching.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import dialogs2.PermissionListener;

public final class TutorialBinding extends ContactRowBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 7 come from these ids; slots 0, 1 and 2 (root and the two buttons) come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full rebind; all bits start set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener tvHighLightsandroidViewViewOnClickListener;
    public final ClickListener tvLearnandroidViewViewOnClickListener;
    /** The two text buttons (slots 1 and 2: title and subtitle of the row binding) and the presenter setPresenter stores. */
    public final AppCompatTextView tvHighLights = this.titleText;
    public final AppCompatTextView tvLearn = this.subtitleText;
    public PermissionListener mPresenter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.appCompatTextView17, 3);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.lineViewTop, 4);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvMessage, 5);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.ivTutorial, 6);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.lineViewBottom, 7);
    }

    public TutorialBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TutorialBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 go first as title and subtitle; the rest follow ContactRowBinding's order,
        // for example bindings[6] (ivTutorial) before bindings[7] and bindings[4] (the two line
        // views).
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[6], (View) bindings[7], (View) bindings[4],
                (AppCompatTextView) bindings[5]);
        // view without a field of its own; the cast still checks its type
        AppCompatTextView appCompatTextView17 = (AppCompatTextView) bindings[3];
// The two buttons and the card root were found by binding tag, so their tags are cleared; the
// id-matched views keep theirs.
this.tvHighLights.setTag(null);
this.tvLearn.setTag(null);
((CardView) bindings[0]).setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        this.tvHighLightsandroidViewViewOnClickListener = new ClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values onClick switches on: 1 for tvHighLights, 2 for
        // tvLearn.
        this.tvLearnandroidViewViewOnClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setPresenter(PermissionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits that a concurrent
            // setPresenter adds for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvHighLights.setOnClickListener(this.tvHighLightsandroidViewViewOnClickListener);
            this.tvLearn.setOnClickListener(this.tvLearnandroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Any id other than 1 or 2 falls through the switch and the tap is ignored.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                PermissionListener presenter = mPresenter;
                // mPresenter is read once per tap; without a presenter the highlights tap does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHighlightsClick();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                PermissionListener presenter = mPresenter;
                // The same one-read check applies to the learn button: no presenter, no call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLearnClick();
                }
                break;
            }
        }
    }
}
