/*
 * Abstract data-binding base for a theme item layout with no view fields. It holds a
 * SettingsListener theme and a PhotoInfo item that subclasses supply through setTheme and setItem.
 * NO_FLAGS, which is zero, goes to the superclass as the count of observed local fields.
 */
package app.binding;

import android.view.View;

import telrera.SettingsListener;
import photos.PhotoInfo;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public SettingsListener theme;
    public PhotoInfo item;

    static {
        NO_FLAGS = 0;
    }

    public ThemeItemBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, NO_FLAGS);
    }

    public abstract void setTheme(SettingsListener theme);

    public abstract void setItem(PhotoInfo item);
}
