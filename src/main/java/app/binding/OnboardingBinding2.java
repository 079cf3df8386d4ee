/*
 * Binds an onboarding layout with a single click target to an OnboardingHandler. The constructor
 * builds one ClickListener and calls invalidateAll(), whose bit 2 makes the first
 * executeBindings() attach it to tvTitle. A tap then calls checkFirstOpen() on whatever activity
 * setActivity() last stored.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.onboarding.OnboardingHandler;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingBinding2 extends OnboardingBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots 2 to 4 are listed by id; slot 1 and the root in slot 0 have no entry, and slot 4
        // is not passed to the base class.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivBackground, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.tvContent, 4);
    }

    public long pendingFlags;
    public final ClickListener ctaClickListener;

    public OnboardingBinding2(View v, DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 5, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private OnboardingBinding2(View v, DataBindingComponent b, Object[] bindings) {
        super(
                b,
                v,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        // All bits stay set until invalidateAll() narrows them to 2 at the end of the constructor.
        this.pendingFlags = (long) -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.ctaClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int i) {
        // The listener number is ignored because there is only one target; with no activity set,
        // the tap does nothing.
        OnboardingHandler onboardingHandler = this.mActivity;
        if (onboardingHandler != null) {
            onboardingHandler.checkFirstOpen();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bit 1 from setActivity() does not pass this check, so changing the activity never
        // reattaches the listener.
        if ((j & 2) != 0) {
            this.tvTitle.setOnClickListener(this.ctaClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setActivity(OnboardingActivity onboardingActivity) {
        // Bit 1 is set so that hasPendingBindings() reports work, then observers are notified and
        // a rebind is scheduled.
        this.mActivity = onboardingActivity;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
