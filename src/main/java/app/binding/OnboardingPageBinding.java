/*
 * Binds one onboarding page layout to an OnboardingHandler so that tapping the title advances to
 * the next step. The constructor collects five slots, passes three of them to OnboardingBinding,
 * clears the tags of the root and title, stores itself on the root and calls invalidateAll. The
 * first executeBindings attaches mClickCallback to the title. handleCallback calls onNextStep on
 * whichever handler is set at tap time.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;
import app.click.ClickListener;
import app.model.onboarding.OnboardingHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingPageBinding extends OnboardingBinding implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 4 come from this table and slot 0 is the root; slot 1 is collected without an id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mClickCallback;
    /**
     * Bit 1 marks a new activity and bit 2 a full rebind; the constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    public OnboardingPageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private OnboardingPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow OnboardingBinding's constructor order, slot 2, then slot 1, then slot
        // 3; a layout whose views at these slots have other types fails here with
        // ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        AppCompatImageView ivBackground = (AppCompatImageView) bindings[2];
        AppCompatTextView tvContent = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setActivity(OnboardingActivity activity) {
        this.activity = activity;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = flags | 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass after
        // construction.
        if ((flags & 2L) != 0L) {
            this.tvTitle.setOnClickListener(this.mClickCallback);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void handleCallback(int sourceId) {
        // sourceId is not checked because mClickCallback is the only listener; with no activity
        // set, a tap does nothing.
        OnboardingHandler handler = this.activity;
        boolean hasHandler = handler != null;

        if (hasHandler) {
            handler.onNextStep();
        }

    }
}
