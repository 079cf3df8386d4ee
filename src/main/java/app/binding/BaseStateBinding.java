/*
 * Abstract binding base for a layout bound to a CallHistory value. Its static inflate goes through
 * DataBindingUtil, which builds the view tree and returns the generated binding for that layout.
 */
package app.binding;

import android.view.View;

import app.privarix.dao.CallHistory;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStateBinding extends ViewDataBinding {
    public static final int FLAGS;
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public CallHistory callHistory;

    static {
        FLAGS = 0;
    }

    public BaseStateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(CallHistory viewModel);

    /** Inflates item_recent_label, the layout this binding's implementation (ThemeDetailBinding) is mapped to. */
    public static BaseStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_recent_label, parent, attachToParent);
    }
}
