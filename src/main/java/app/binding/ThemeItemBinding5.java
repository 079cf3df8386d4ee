/*
 * Abstract data binding for a style item row with two icons and three text views. It exposes the
 * left icon a second time as ivClose and leaves setStyleModel to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import elrerex.StyleModel;

public abstract class ThemeItemBinding5 extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    /**
     * This class never assigns the model, so it stays null until a subclass or other code sets it.
     */
    public StyleModel styleModel;

    public ThemeItemBinding5(Object bindingComponent, View root, AppCompatImageView leftIcon,
                                AppCompatImageView rightIcon, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, AppCompatTextView priceText) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        // ivClose holds the same object as leftIcon, so a listener or visibility change set
        // through either name reaches the same view.
        this.ivClose = leftIcon;
    }

    /** The left icon is the lucky-box dialog's close icon (RewardStateObserver's ivClose). */
    public final AppCompatImageView ivClose;

    public abstract void setStyleModel(StyleModel styleModel);
}
