package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.model.VibrateItem;
import viewmodel.VibrateModel;

/**
 * Base for a theme preview holding a single image view; both model setters accept null.
 */
public abstract class ThemeBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public VibrateModel mVibrateModel;
    public VibrateItem mThemeModel;
    @NonNull
    public final AppCompatImageView ivPreview;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ThemeBindingBase(Object _bindingComponent, View _root
            , AppCompatImageView ivPreview) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.ivPreview = ivPreview;
    }
    public abstract void setVibrateModel(@Nullable VibrateModel vibrateModel);

    public abstract void setThemeModel(@Nullable VibrateItem themeModel);
}
