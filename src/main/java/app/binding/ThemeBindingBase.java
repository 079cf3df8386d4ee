/*
 * Declares a binding that holds a preview image, a VibrateModel and a Vibrate, with both setters
 * left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.model.Vibrate;
import viewmodel.VibrateModel;

public abstract class ThemeBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public VibrateModel mVibrateModel;
    public Vibrate mThemeModel;
    @NonNull
    public final AppCompatImageView ivPreview;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ThemeBindingBase(Object _bindingComponent, View _root
            , AppCompatImageView ivPreview) {
        // Passes a local field count of 0, so neither model is observed.
        super(_bindingComponent, _root, 0);
        this.ivPreview = ivPreview;
    }
    public abstract void setVibrateModel(@Nullable listeners.ResultListener vibrateModel);

    /**
     * Abstract; nothing in this class stores the value into mThemeModel or requests a rebind.
     */
    public abstract void setThemeModel(@Nullable Vibrate themeModel);
}
