package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.calmenex.ButtonPickerViewModel;
import app.model.ButtonStyle;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a button-style thumbnail with two icons. It takes both a style and a view
 * model.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    public final LinearLayoutCompat container;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    /**
     * Both settings and viewModel stay null until their setters are called.
     */
    public ButtonStyle settings;
    public ButtonPickerViewModel viewModel;

    public ThumbnailBinding(Object bindingComponent, View root, AppCompatImageView iconOne,
                            AppCompatImageView iconTwo, LinearLayoutCompat container) {

        super(bindingComponent, root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.container = container;
    }

    public abstract void setSettings(ButtonStyle style);
    public abstract void setViewModel(ButtonPickerViewModel viewModel);
}
