/*
 * Binds the effect introduction layout to an IntroduceViewModel so a tap on the title text calls
 * showFirstPage on it. The constructor maps five slots and calls invalidateAll, whose 0x2 flag
 * makes the first executeBindings pass attach the one listener; setActivity stores the model and
 * marks 0x1 without re-wiring, since the model is read only when the tap arrives.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import android.util.SparseIntArray;
import android.view.View;

import app.click.ClickListener;
import introduce.IntroduceViewModel;

public final class EffectIntroduceBinding2 extends EffectIntroduceBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 4; slot 1, passed to the superclass as its first text view, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    /**
     * -1 until invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback1;

    public EffectIntroduceBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EffectIntroduceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setActivity(EffectIntroduceActivity Activity) {
        // Stored outside the lock; bit 0x1 only keeps hasPendingBindings true until the next pass,
        // since executeBindings acts on 0x2 alone.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached once, on the first bind
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    // only one listener exists, so the source id is not checked
    @Override
    public final void handleCallback(int sourceId) {
        // localize variables for thread safety
        // activity
        IntroduceViewModel activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // When no view model is set the tap is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showFirstPage();
        }
    }
}
