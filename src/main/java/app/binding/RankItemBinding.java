/*
 * Binds a ranking row layout that has no variables and no listeners. The constructor collects
 * seven slots and passes the avatar, coins, name and rank views to RankItemBindingBase, and
 * executeBindings only clears the dirty flags. Nothing here writes to the views, so their contents
 * are whatever other code puts into the public view fields.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RankItemBinding extends RankItemBindingBase {
    /**
     * Slots 1 to 6 come from this table and slot 0 is the root, hence seven slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * After construction only bit 1 from invalidateAll is ever set; its sole effect is to keep
     * hasPendingBindings true until the next executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearLayoutCompat13, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat5, 3);
        sViewsWithIds.put(R.id.tvCoins, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvRank, 6);
    }

    public RankItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private RankItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, view, (RoundedImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        RoundedImageView ivAvatar = (RoundedImageView) bindings[2];
        LinearLayoutCompat linearLayoutCompat13 = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is no view work to do; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: right after construction the flags are 1 and hasPendingBindings returns
            // true, until the scheduled executeBindings sets them back to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
