/*
 * Abstract data binding for a settings list with a toggle switch, a progress indicator, two
 * dividers and three groups for the empty, loading and content states, bound to a PickerListener
 * by a subclass. The constructor stores each view in its field and does not decide which group is
 * shown.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.suke.widget.SwitchButton;

import app.ringtone.PickerListener;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBinding extends ViewDataBinding {
    public final Group contentGroup;
    public final View divider;
    public final AppCompatTextView titleText;
    public final SwitchButton toggleSwitch;
    public final View bottomDivider;
    public final Group emptyGroup;
    /**
     * viewModel is the only mutable field and stays null until it is set.
     */
    public PickerListener viewModel;
    public final AppCompatTextView subtitleText;
    public final Group loadingGroup;
    public final RecyclerView recyclerView;
    public SettingsListBinding(Object bindingComponent, View root, AppCompatTextView titleText,
                               Group emptyGroup, Group loadingGroup, Group contentGroup,
                               View divider, LinearProgressIndicator progressIndicator,
                               RecyclerView recyclerView, SwitchButton toggleSwitch,
                               AppCompatTextView subtitleText, View bottomDivider) {

        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.divider = divider;
        // progressIndicator is declared after setViewModel but is final like the other view
        // fields, so this constructor is where it has to be assigned.
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(PickerListener viewModel);
    public final LinearProgressIndicator progressIndicator;

}
