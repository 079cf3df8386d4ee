/*
 * Binds the preview screen: the player view, background image, top and bottom views and the
 * preview button go to PlayerBinding, and a tap on btnPreview calls the presenter's play when a
 * presenter is set. Construction maps seven slots, clears the binding tags of btnPreview and the
 * root, and runs invalidateAll to set bit 0x2. executeBindings takes and clears the flags and
 * attaches the listener when that bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.preview.PreviewContract;

public final class PlayerBinding2 extends PlayerBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 6 come from these ids; slot 0 (root) and slot 1 (btnPreview) come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full rebind; all bits start set and invalidateAll in
     * the constructor leaves 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener btnPreviewandroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.playerView, 2);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.ivBackground, 3);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.topView, 4);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvTitle, 5);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.bottomView, 6);
    }

    public PlayerBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlayerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow PlayerBinding's order, not slot order: bindings[6] (bottomView) first,
        // bindings[4] (topView) last. A view of the wrong type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, (View) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (PlayerView) bindings[2], (View) bindings[4]);
        // view without a field of its own; the cast still checks its type
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[5];
this.btnPreview.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        // Id 1 is passed back to onClick as sourceId, which does not branch on it.
        this.btnPreviewandroidViewViewOnClickListener = new ClickListener(this, 1);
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
    public final void setPresenter(PreviewContract Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // A presenter change does not reattach the listener, because the listener looks up
            // presenter on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear runs under the lock so bits a setter adds during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPreview.setOnClickListener(this.btnPreviewandroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // presenter
        PreviewContract presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // A null presenter turns the tap into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.play();
        }
    }
}
