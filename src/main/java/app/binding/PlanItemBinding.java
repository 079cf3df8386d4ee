/*
 * Abstract data-binding base for an item layout with no view fields, holding one ShortcutStore
 * model that subclasses supply through setModel.
 */
package app.binding;

import android.view.View;

import picker.image.ShortcutStore;
import androidx.databinding.ViewDataBinding;

public abstract class PlanItemBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    public ShortcutStore model;

    static {
        NO_FLAGS = 0;
    }

    public PlanItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setModel(ShortcutStore model);
}
