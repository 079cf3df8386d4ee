/*
 * Holds the views of a photo theme row and two row variables, planData and planListener, whose
 * setters a subclass supplies. The getters give the same views under a second set of names, and
 * getActivity and setActivity go straight to the binding's lifecycle owner.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;
import photos.PhotoInfo;
import listeners.ImageThemeListener;

public abstract class PremiumBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

   public PremiumBinding2(Object _bindingComponent, View _root
        , View bottomView, AppCompatImageView ivImage, RoundedImageView ivAvatar, AppCompatImageView ivCrown, LinearLayoutCompat layoutPrice, View line, AppCompatTextView title) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(_bindingComponent, _root, 0);
this.bottomView = bottomView;
this.ivImage = ivImage;
this.ivAvatar = ivAvatar;
this.ivCrown = ivCrown;
this.layoutPrice = layoutPrice;
this.line = line;
this.title = title;
}
    public final View bottomView;
    public final AppCompatImageView ivImage;
    public final RoundedImageView ivAvatar;
    public final AppCompatImageView ivCrown;
    public final LinearLayoutCompat layoutPrice;
    public final View line;
    public final AppCompatTextView title;

    public ImageThemeListener planData;

    public PhotoInfo planListener;

    public abstract void setPlanData(ImageThemeListener planData);

    public abstract void setPlanListener(PhotoInfo planListener);

    // item_theme_photo's views under their layout ids, as the photo tab's adapter reads them (photo.adapter).
    public RoundedImageView getIvBackground() { return ivAvatar; }
    /**
     * getIvReject returns ivCrown and getIvAccept returns ivImage; each getter and its field are
     * the same view.
     */
    public AppCompatImageView getIvReject() { return ivCrown; }
    public AppCompatImageView getIvAccept() { return ivImage; }
    public AppCompatTextView getTvCoin() { return title; }
    public LinearLayoutCompat getLayoutCoin() { return layoutPrice; }

    /** The screen the row shows on: the row's lifecycle owner, in whose scope the adapter picks its buttons. */
    public androidx.lifecycle.LifecycleOwner getActivity() { return getLifecycleOwner(); }
    /**
     * setLifecycleOwner is the binding library's hook for observing LiveData used in bindings
     * within that owner's lifecycle; getActivity returns whatever owner was last set here.
     */
    public void setActivity(androidx.lifecycle.LifecycleOwner activity) { setLifecycleOwner(activity); }

}
