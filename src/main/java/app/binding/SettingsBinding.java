/*
 * Holds the views of a settings row, among them a switch, an animated icon, an item list and two
 * texts, plus a SettingsListener whose setter a subclass supplies. The listener has two fields,
 * mSettingsData and settingsData, and nothing here links them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

import androidx.databinding.ViewDataBinding;
import telrera.SettingsListener;

public abstract class SettingsBinding extends ViewDataBinding {

   public SettingsBinding(Object _bindingComponent, View _root
        , Group config, View divider, LottieAnimationView ivIcon, RecyclerView rvItem, SwitchButton sbAction, AppCompatTextView tvMessage, AppCompatTextView tvTitle, View viewBottom) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(_bindingComponent, _root, 0);
this.config = config;
this.divider = divider;
this.ivIcon = ivIcon;
this.rvItem = rvItem;
this.sbAction = sbAction;
this.tvMessage = tvMessage;
this.tvTitle = tvTitle;
this.viewBottom = viewBottom;
// toggleRow is tvTitle under a second name, not a separate view.
this.toggleRow = tvTitle;
}
    public final Group config;
    public final View divider;
    public final LottieAnimationView ivIcon;
    public final RecyclerView rvItem;
    public final SwitchButton sbAction;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;
    public final View viewBottom;
    /** The title row the avatar sheet's binding makes clickable (slot 1, tvTitle). */
    public final AppCompatTextView toggleRow;

    /**
     * Separate from settingsData below; a value stored in one is not seen through the other.
     */
    public SettingsListener mSettingsData;
    /** The settings listener as AvatarSettingsBindingImpl stores and reads it. */
    public SettingsListener settingsData;

    public abstract void setSettingsData(SettingsListener settingsData);

}
