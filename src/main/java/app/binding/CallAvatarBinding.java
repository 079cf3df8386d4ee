/*
 * Abstract data-binding base for a call preview item layout, holding its background view, avatar
 * image, accept and reject icons and selection view for a subclass to supply. The static inflate
 * helper builds the binding through DataBindingUtil from the item_theme_premium layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CallAvatarBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView ivReject;
    public final View backgroundView;
    public final AppCompatImageView ivAccept;
    public final RoundedImageView ivBackground;
    public final View selectionView;

    static {
        NO_FLAGS = 0;
    }

    public CallAvatarBinding(Object bindingComponent, View root, View backgroundView, AppCompatImageView avatarBackgroundView,
                             RoundedImageView avatarImage, AppCompatImageView acceptIcon, View selectionView) {
        // The 0 passed here is the count of observed local fields, so this binding watches none.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.ivAccept = avatarBackgroundView;
        this.ivBackground = avatarImage;
        this.ivReject = acceptIcon;
        this.selectionView = selectionView;
    }

    /** Inflates item_theme_premium, the layout this binding's implementation is mapped to. */
    public static CallAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // With attach true the inflated view is added to parent; with false, parent only supplies
        // the layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_theme_premium, parent, attach);
    }
}
