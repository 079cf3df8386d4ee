/*
 * Keeps the empty-state group and the recent list for a subclass binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecentBindingBase extends ViewDataBinding {
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final RecyclerView rvRecent;

    /**
     * Takes the root first and the binding component last, unlike the other bases here, so a
     * subclass must pass arguments in exactly this order.
     */
    public EmptyRecentBindingBase(View _root
            , Group groupEmpty
            , RecyclerView rvRecent
            , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.groupEmpty = groupEmpty;
        this.rvRecent = rvRecent;
    }
}
