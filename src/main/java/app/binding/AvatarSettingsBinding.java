/*
 * Abstract data-binding base for an avatar settings layout. It holds the divider view, toggle row,
 * switch and avatar list that a subclass passes to the constructor. It also holds a presenter
 * field, with setPresenter left abstract for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import app.flash2.FlashListener;
import androidx.databinding.ViewDataBinding;

/**
 * Passes 0 as the superclass's third argument, which is the count of observed local fields, so no
 * observable fields are tracked.
 */
public abstract class AvatarSettingsBinding extends ViewDataBinding {

    public final View lineView;
    public final View toggleRow;
    public final SwitchButton switchButton;
    public final RecyclerView avatarList;

    public FlashListener presenter;

    public AvatarSettingsBinding(Object bindingComponent, View root, View toggleRow, RecyclerView avatarList,
                                 SwitchButton switchButton, View lineView) {
        super(bindingComponent, root, 0);
        this.toggleRow = toggleRow;
        this.avatarList = avatarList;
        this.switchButton = switchButton;
        this.lineView = lineView;
    }

    public abstract void setPresenter(FlashListener presenter);
}
