/*
 * Wraps a native ad row: it maps the inflated tree into thirteen slots, casting each view so a
 * wrong view type fails at construction, and hands only the root NativeAdView to NativeAdBinding3
 * as adView. It has no variables and no listeners, so invalidateAll and executeBindings only set
 * and clear one dirty bit. Nothing here writes ad content into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NativeAdItemBinding extends NativeAdBinding3 {

    /**
     * Ids for slots 1 to 12; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is used, meaning a full rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.background, 1);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvAdTag, 2);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.mediaView, 3);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.middle, 4);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.icon, 5);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.content, 6);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvPrimary, 7);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.rowTwo, 8);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.ratingBar, 9);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvSecondary, 10);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvBody, 11);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvCta, 12);
    }

    public NativeAdItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NativeAdItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root, so this cast requires the layout's outer view to be a NativeAdView.
        super(bindingComponent, root, (NativeAdView) bindings[0]);
        // views without a field of their own; the casts still check their types
        ConstraintLayout background = (ConstraintLayout) bindings[1];
        ConstraintLayout content = (ConstraintLayout) bindings[6];
        RoundedImageView icon = (RoundedImageView) bindings[5];
        MediaView mediaView = (MediaView) bindings[3];
        ConstraintLayout middle = (ConstraintLayout) bindings[4];
        RatingBar ratingBar = (RatingBar) bindings[9];
        LinearLayoutCompat rowTwo = (LinearLayoutCompat) bindings[8];
        AppCompatTextView tvAdTag = (AppCompatTextView) bindings[2];
        AppCompatTextView tvBody = (AppCompatTextView) bindings[11];
        AppCompatTextView tvCta = (AppCompatTextView) bindings[12];
        AppCompatTextView tvPrimary = (AppCompatTextView) bindings[7];
        AppCompatTextView tvSecondary = (AppCompatTextView) bindings[10];
// Only the root's tag is cleared because every other view was matched by id rather than by tag.
this.adView.setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
