/*
 * Binds the native ad pager layout. The constructor uses mapBindings to find the root and four
 * views with ids, hands them to the parent in the parent's parameter order, and schedules one
 * rebind. The layout has no variables, so each rebind only clears the dirty flags.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;
import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

public final class AdBindingImpl extends NativeAdPagerBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.nativeAdView, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
    }

    public AdBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The array size of 5 covers slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: bottomView (4),
        // nativeAdView (3), topView (1), viewPager (2).
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (AdmobNativeAdView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1; hasPendingBindings then
     * reports true until executeBindings clears it.
     */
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

    /**
     * No view depends on data here, so binding consists only of resetting the flags under the
     * lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
