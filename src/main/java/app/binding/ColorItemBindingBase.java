/*
 * Declares the binding for a color item layout: two views plus a ColorItem and a ColorHandler. The
 * setters are left to a subclass, and the getters return whatever the fields hold. inflate builds
 * the binding through DataBindingUtil from the item_color layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import app.model.ColorItem;
import ui.ColorHandler;

public abstract class ColorItemBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public ColorHandler mColorHandler;
    public ColorItem mColorItem;
    @NonNull
    public final View colorView;
    @NonNull
    public final FrameLayout selectView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ColorItemBindingBase(Object _bindingComponent, View _root
            , View colorView
            , FrameLayout selectView) {
        // Passing 0, matching LOCAL_FIELD_COUNT, means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.colorView = colorView;
        this.selectView = selectView;
    }
    public abstract void setColorItem(@Nullable ColorItem colorItem);

    public abstract void setColorHandler(@Nullable ColorHandler colorHandler);

    public ColorItem getColorItem() { return mColorItem; }

    public ColorHandler getColorHandler() { return mColorHandler; }

    /**
     * The library's result is returned as ColorItemBindingBase, so item_color must produce a
     * binding of this type; attachToParent is passed through unchanged.
     */
    public static ColorItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_color, parent, attachToParent);
    }
}
