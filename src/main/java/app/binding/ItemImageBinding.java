/*
 * Abstract binding base for an image list item that only stores six views given by a subclass: a
 * rounded avatar, two icons and three text views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final RoundedImageView avatarImage;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView captionText;

    static {
        defaultIndex = 0;
    }

    public ItemImageBinding(Object obj, View view, RoundedImageView avatarImage, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView captionText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no observers
        // for observable data are set up here.
        super(obj, view, 0);
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.captionText = captionText;
    }
}
