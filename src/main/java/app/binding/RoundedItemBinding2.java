package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import model.CallModel;
import androidx.databinding.ViewDataBinding;
import handler.CallHandler;

/**
 * Base class for a row layout with image, badge and title views and two bound variables.
 */
public abstract class RoundedItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CallHandler ringtone;
    public CallModel item;
    public final View rootView;
    public final AppCompatImageView imageView;
    public final RoundedImageView roundedImageView;
    public final AppCompatImageView badgeImage;
    public final LinearLayoutCompat rowLayout;
    public final View divider;
    public final AppCompatTextView titleText;

    /**
     * The parameters are stored in the order they arrive. A subclass has to pass the views in this
     * order, because several of them share the same type.
     */
    public RoundedItemBinding2(Object binder, View root, View rootView, AppCompatImageView imageview, RoundedImageView roundedimageview, AppCompatImageView badgeimage, LinearLayoutCompat rowLayout, View divider, AppCompatTextView titleText) {
        super(binder, root, DEFAULT_FLAGS);
        this.rootView = rootView;
        this.imageView = imageview;
        this.roundedImageView = roundedimageview;
        this.badgeImage = badgeimage;
        this.rowLayout = rowLayout;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setRingtone(CallHandler ringtone);

    public abstract void setItem(CallModel item);

    static {
        // Passed to ViewDataBinding as the flag value, which is 0.
        DEFAULT_FLAGS = 0;
    }
}
