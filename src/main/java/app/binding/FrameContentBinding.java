/*
 * Declares the abstract binding for the item_no_color layout, which holds one FrameLayout plus
 * ColorItem and ColorHandler variables; inflate obtains the concrete subclass through
 * DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.model.ColorItem;
import androidx.databinding.ViewDataBinding;
import ui.ColorHandler;

public abstract class FrameContentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public ColorItem theme;
    public ColorHandler settings;
    public final FrameLayout frameContainer;

    public FrameContentBinding(Object binder, View root, FrameLayout frameContainer) {
        super(binder, root, DEFAULT_FLAGS);
        this.frameContainer = frameContainer;
    }

    public abstract void setTheme(ColorItem theme);

    public abstract void setSettings(ColorHandler settings);

    public static FrameContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return takes the binding built for item_no_color, so that binding has to be
        // a FrameContentBinding for the call to return normally.
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_no_color, parent, attachToParent);
    }

    static {
        // Passed to ViewDataBinding as the flag value, which is 0.
        DEFAULT_FLAGS = 0;
    }
}
