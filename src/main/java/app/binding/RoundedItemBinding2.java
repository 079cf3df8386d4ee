/*
 * Declares the abstract binding for the item_theme_video row. It holds seven views and exposes
 * five of them again under a second set of names, along with CallHandler and CallModel variables.
 * The row's lifecycle owner is read and written through getActivity and setActivity, which
 * delegate to ViewDataBinding's lifecycle-owner methods.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import model.CallModel;
import androidx.databinding.ViewDataBinding;
import call.CallHandler;

public abstract class RoundedItemBinding2 extends ViewDataBinding {
    /**
     * Handed to ViewDataBinding as the flag value; the static block sets it to 0.
     */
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
    // the same views under the ids item_theme_video gives them
    public final RoundedImageView ivBackground;
    public final AppCompatImageView ivReject;
    public final AppCompatImageView ivAccept;
    public final LinearLayoutCompat layoutCoin;
    public final View selectView;

    public RoundedItemBinding2(Object binder, View root, View rootView, AppCompatImageView imageview, RoundedImageView roundedimageview, AppCompatImageView badgeimage, LinearLayoutCompat rowLayout, View divider, AppCompatTextView titleText) {
        super(binder, root, DEFAULT_FLAGS);
        this.rootView = rootView;
        this.imageView = imageview;
        this.roundedImageView = roundedimageview;
        this.badgeImage = badgeimage;
        this.rowLayout = rowLayout;
        this.divider = divider;
        this.titleText = titleText;
        // Each alias holds the same object as its counterpart: ivBackground is roundedImageView,
        // ivReject is badgeImage, ivAccept is imageView, layoutCoin is rowLayout and selectView is
        // divider, so either name reaches the same view.
        this.ivBackground = roundedimageview;
        this.ivReject = badgeimage;
        this.ivAccept = imageview;
        this.layoutCoin = rowLayout;
        this.selectView = divider;
    }

    /** Inflates item_theme_video, as a generated binding's inflate does. */
    public static RoundedItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_theme_video, parent, attachToParent);
    }

    public abstract void setRingtone(CallHandler ringtone);

    public abstract void setItem(CallModel item);

    /** The screen the row shows on: the row's lifecycle owner, in whose scope the adapter picks its buttons (video.adapter2). */
    public androidx.lifecycle.LifecycleOwner getActivity() { return getLifecycleOwner(); }
    /**
     * Setting the owner on ViewDataBinding lets LiveData bound in the layout follow that owner's
     * lifecycle.
     */
    public void setActivity(androidx.lifecycle.LifecycleOwner activity) { setLifecycleOwner(activity); }

    static {
        // Passed to ViewDataBinding as the flag value, which is 0.
        DEFAULT_FLAGS = 0;
    }
}
