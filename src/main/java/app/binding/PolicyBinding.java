/*
 * Binds the policy prompt layout and forwards two taps to the PolicyModel. Construction maps a
 * 7-slot view array, clears the binding tags and calls invalidateAll. The first executeBindings
 * then attaches closeClickListener (id 1) to ivPolicyIcon and acceptClickListener (id 2) to
 * layoutPolicy. handleClick maps id 1 to toggleCheckbox and id 2 to onSignInWithGoogleClicked,
 * reading the model at tap time, so a later setPolicyModel needs no listener rebinding.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import accountpolicy.PolicyModel;
import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PolicyBinding extends PolicyBaseBinding implements ClickListener.ClickHandler {
    /**
     * Only slots 3 to 6 come from ids here; slots 0 to 2 are the root and two tagged views. The
     * constructor reads slots 0, 1, 2 and 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickListener acceptClickListener;
    public final ClickListener closeClickListener;
    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces the value
     * with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.appCompatTextView23, 3);
        viewIdMap.put(R.id.tvImportant, 4);
        viewIdMap.put(R.id.tvContent, 5);
        viewIdMap.put(R.id.tvPolicy, 6);
    }

    public PolicyBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private PolicyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,  (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[6]);
        this.ivPolicyIcon.setTag((Object)null);
        this.layoutPolicy.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.acceptClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding a pending model bit, which executeBindings would
            // ignore anyway.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the model bit (1) or the full-rebind bit (2), counts as
            // pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setPolicyModel(PolicyModel policyModel) {
        this.mPolicyModel = policyModel;
        synchronized(this) {
            // Bit 1 only marks the model change for hasPendingBindings; executeBindings tests bit
            // 2 alone, so the listeners stay as they were attached.
            this.dirtyFlags |= 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only when the whole binding was invalidated
        if ((dirtyFlags & 2L) != 0L) {
            this.ivPolicyIcon.setOnClickListener(this.closeClickListener);
            this.layoutPolicy.setOnClickListener(this.acceptClickListener);
        }

    }

    @Override
    public final void handleClick(int sourceView) {
        // Case 2 is last, so leaving the switch needs no break there; any other id does nothing,
        // and a null model turns both cases into no-ops.
        switch (sourceView) {
            case 1:
                PolicyModel closeModel = this.mPolicyModel;
                if (closeModel != null) {
                    closeModel.toggleCheckbox();
                }
                break;
            case 2:
                PolicyModel acceptModel = this.mPolicyModel;
                if (acceptModel != null) {
                    acceptModel.onSignInWithGoogleClicked();
                }
        }

    }
}
