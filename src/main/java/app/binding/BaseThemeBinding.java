/*
 * Abstract binding base that keeps one image view, assigned once in the constructor. It also has
 * two mutable slots, a Flash theme and a FlashListener, which the abstract setters are declared to
 * fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.flash2.FlashListener;
import app.model.Flash;

public abstract class BaseThemeBinding extends ViewDataBinding {
    public static final int FLAGS;
    public Flash mTheme;
    public FlashListener mSettings;
    public final AppCompatImageView imageView;

    static {
        FLAGS = 0;
    }

    public BaseThemeBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setTheme(Flash pack);

    public abstract void setSettings(FlashListener settings);
}
