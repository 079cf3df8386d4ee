/*
 * Binds the history screen's views and sends taps on iconImage to the presenter's refresh when a
 * presenter is set. The constructor splits the inflated tree into slots, passes the typed views to
 * ListBinding, clears their binding tags, then calls invalidateAll, which sets bit 0x2 and asks
 * for a rebind. executeBindings takes and clears mDirtyFlags under the lock and attaches the click
 * listener when 0x2 is set. setPresenter stores the presenter and sets 0x1, but onClick reads
 * presenter only when a tap arrives, so no bind step depends on that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import history.HistoryPresenter;

public final class HistoryBinding extends ListBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots in the bindings array: views with these ids fill slots 2 to 7, while
     * slots 0 (root) and 1 (iconImage) are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full rebind; it starts with every bit set and the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener ivBackandroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.groupEmpty, 2);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.topView, 3);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.rvHistory, 4);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.appCompatImageView5, 5);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.appCompatImageView6, 6);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.bottomView, 7);
    }

    public HistoryBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots, one per mapped view plus the root; a slot whose view is not found stays
        // null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HistoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[7], (Group) bindings[2],
                (RecyclerView) bindings[4], (View) bindings[3]);
        // views without a field of their own; the casts still check their types
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
        AppCompatTextView appCompatImageView6 = (AppCompatTextView) bindings[6];
// mapBindings matched these views by their tags, so clearing them frees the plain tag; the root
// instead keeps this binding under the dataBinding id so it can be looked up from the view.
this.iconImage.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        // Id 1 is the sourceId handed back to onClick, which ignores it because only one view is
        // wired.
        this.ivBackandroidViewViewOnClickListener = new ClickListener(this, 1);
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
    public final void setPresenter(HistoryPresenter Presenter) {
        this.presenter = Presenter;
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
            // Snapshot and reset inside the lock, so a setter that runs during the pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(this.ivBackandroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // presenter
        HistoryPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // With no presenter set yet, a tap on iconImage is dropped without effect.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.refresh();
        }
    }
}
