package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the call avatar preview views; declares no variables, so nothing is rebound here.
 */
public abstract class CallAvatarBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView acceptIcon;
    public final View backgroundView;
    public final AppCompatImageView avatarBackgroundView;
    public final RoundedImageView avatarImage;
    public final View selectionView;

    static {
        NO_FLAGS = 0;
    }

    public CallAvatarBinding(Object bindingComponent, View root, View backgroundView, AppCompatImageView avatarBackgroundView,
                             RoundedImageView avatarImage, AppCompatImageView acceptIcon, View selectionView) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.avatarBackgroundView = avatarBackgroundView;
        this.avatarImage = avatarImage;
        this.acceptIcon = acceptIcon;
        this.selectionView = selectionView;
    }
}
