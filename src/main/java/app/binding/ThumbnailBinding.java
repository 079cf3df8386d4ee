/*
 * Abstract data binding for one call button preview, with accept and reject icons inside a
 * container. It carries a ButtonStyle and a CallButtonPickerView that subclasses set through the
 * two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import callbutton.CallButtonPickerView;
import app.model.ButtonStyle;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    public final LinearLayoutCompat container;
    public final AppCompatImageView ivReject;
    public final AppCompatImageView ivAccept;
    public ButtonStyle settings;
    public CallButtonPickerView viewModel;

    public ThumbnailBinding(Object bindingComponent, View root, AppCompatImageView ivReject,
                            AppCompatImageView ivAccept, LinearLayoutCompat container) {

        super(bindingComponent, root, 0);
        this.ivReject = ivReject;
        this.ivAccept = ivAccept;
        this.container = container;
    }

    public abstract void setSettings(ButtonStyle style);
    public abstract void setViewModel(CallButtonPickerView viewModel);

    public static ThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the item_call_button layout and returns its binding with no
        // binding component. With attachToRoot false, the caller adds the returned root view
        // itself.
        return inflateInternal(inflater, elvilix.colorcall.privarix.R.layout.item_call_button, root, attachToRoot, null);
    }
}
