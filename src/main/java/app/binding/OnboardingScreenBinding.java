/*
 * Binds an onboarding page layout to an OnboardingActivity. A single ClickListener on titleText
 * sends every click to the host's onLastStep, and mDirtyFlags records when that listener must be
 * attached.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.click.ClickListener;
import app.model.onboarding.OnboardingHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingScreenBinding extends OnboardingBinding3 implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    /**
     * The id is ignored because only one listener exists. The click does nothing until setActivity
     * has supplied the host.
     */
    @Override
    public final void onClick(int i) {
        OnboardingHandler host = this.viewModel;
        if (host != null) {
            host.onLastStep();
        }
    }

    static {
        // Slot 0 is the root and slot 1 is tagged, so these three entries bring the array to the 5
        // slots the constructor requests.
        VIEW_IDS.put(R.id.ivBackground, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvContent, 4);
    }

    public OnboardingScreenBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private OnboardingScreenBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is unused by onClick, which handles every id the same way.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit value 2, while setActivity sets bit value 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setActivity(OnboardingActivity onboardingActivity) {
        this.viewModel = onboardingActivity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a new activity needs no reattach,
        // because onClick reads viewModel on each click.
        if ((dirtyFlags & 2) != 0) {
            this.titleText.setOnClickListener(this.mCallback1);
        }
    }
}
