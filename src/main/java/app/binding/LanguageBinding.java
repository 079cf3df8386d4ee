/*
 * Binds the language screen: the image at slot 1 (imageView) and the list at slot 3 go to
 * GalleryBinding, and a tap on imageView calls the presenter's select when one is set.
 * Construction maps four slots, clears binding tags and runs invalidateAll, which sets bit 0x2.
 * The next executeBindings clears the flags and attaches the click listener only when that bit is
 * set. setPresenter stores the presenter and schedules a pass; onClick reads it at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import languagescreen.LanguagePresenter;

public final class LanguageBinding extends GalleryBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 and 3 come from the tvTitle and rvLanguage ids; slots 0 and 1 come from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new presenter, 0x2 a full rebind; every bit is set until the constructor's
     * invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener ivBackandroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvTitle, 2);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.rvLanguage, 3);
    }

    public LanguageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be an image view and slot 3 a RecyclerView; a layout with other view types
        // there fails here with ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]);
        // view without a field of its own; the cast still checks its type
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
this.imageView.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        // Id 1 comes back to onClick as sourceId; with a single wired view it is not inspected.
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
    public final void setPresenter(LanguagePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter bit is set but never checked, because the listener resolves the presenter
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.ivBackandroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // presenter
        LanguagePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // A null presenter makes the tap do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.select();
        }
    }
}
