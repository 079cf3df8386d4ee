/*
 * Holds a vibrate settings layout's switch, list and two plain views, plus a VibrateModel that a
 * subclass sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import androidx.databinding.ViewDataBinding;
import viewmodel.VibrateModel;

public abstract class VibrateBindingBase extends ViewDataBinding {
    public VibrateModel mVibrateModel;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView rvVibrate;
    @NonNull
    public final SwitchButton swVibrate;
    @NonNull
    public final View view6;

    public VibrateBindingBase(Object _bindingComponent, View _root
            , View lineView
            , RecyclerView rvVibrate
            , SwitchButton swVibrate
            , View view6) {
        // A local field count of 0 means changes inside the VibrateModel are not observed by this
        // binding.
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.rvVibrate = rvVibrate;
        this.swVibrate = swVibrate;
        this.view6 = view6;
    }

    /**
     * Abstract; whether setting the model triggers a rebind is up to the subclass.
     */
    public abstract void setVibrateModel(@Nullable VibrateModel vibrateModel);
}
