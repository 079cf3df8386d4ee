/*
 * Binds a layout that embeds the small dial-pad layout as a nested binding, next to an effect view
 * and an image view. The parent forwards invalidation, the pending check, binding execution and
 * the lifecycle owner to the nested binding held in contentModel, so the pad stays in step with
 * this screen. The parent has no variables of its own, so its flag only marks a rebind as pending.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.effects.EffectView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EffectIncludeBinding extends EffectBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    public EffectIncludeBinding(View root, DataBindingComponent bindingComponent) {
        // INCLUDES tells mapBindings to create the included layout's own binding for slot 1
        // instead of storing a plain view there. The size 4 covers slots 0 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private EffectIncludeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (DialPadSmallBinding) bindings[1],
                (EffectView) bindings[2],
                (AppCompatImageView) bindings[3]);
        if ((contentModel) != null) {
            // Links the nested binding to this parent, so the nested binding's rebind requests go
            // through the parent.
            setContainedBinding(contentModel);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        contentModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) return true;
        }
        if ((contentModel.hasPendingBindings())) return true;
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
        // Runs the nested binding's pending work right after clearing this binding's flags, so one
        // executePendingBindings on the parent refreshes the pad too.
        contentModel.executePendingBindings();
    }

    static {
        // The small dial pad layout is included as binding slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include sits directly inside the view in slot 0, the root.
        INCLUDES.layouts[0] = new String[] {"layout_dial_pad_small"};
        INCLUDES.indexes[0] = new int[] {1};
        INCLUDES.layoutIds[0] = new int[] {R.layout.layout_dial_pad_small};
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.effectView, 2);
        VIEW_IDS.put(R.id.ivCall, 3);
    }
}
