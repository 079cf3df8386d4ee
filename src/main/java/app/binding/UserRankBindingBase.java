/*
 * Holds the views of a user profile layout and a StateListener for a subclass binding that wires
 * clicks to it. Seven views come through the constructor. layoutProVersion is not final and is
 * left for the subclass to assign.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import account.info.StateListener;
import androidx.databinding.ViewDataBinding;

public abstract class UserRankBindingBase extends ViewDataBinding {
    public StateListener mUserActions;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final LinearLayoutCompat layoutRank;
    @NonNull
    public final LinearLayoutCompat layoutEmail;
    @NonNull
    public final LinearLayoutCompat layoutName;
    @NonNull
    public final AppCompatTextView tvRank;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvEmail;
    /** The premium row, hidden for purchasers. */
    public LinearLayoutCompat layoutProVersion;

    /**
     * The text views arrive in the order tvEmail, tvName, tvRank but are assigned by name, so
     * callers must pass them in this parameter order.
     */
    public UserRankBindingBase(Object _bindingComponent, View _root
            , RoundedImageView ivAvatar
            , LinearLayoutCompat layoutRank
            , LinearLayoutCompat layoutEmail
            , LinearLayoutCompat layoutName
            , AppCompatTextView tvEmail
            , AppCompatTextView tvName
            , AppCompatTextView tvRank) {
        // With 0 local fields, the StateListener is a plain field that the library does not
        // observe.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.layoutRank = layoutRank;
        this.layoutEmail = layoutEmail;
        this.layoutName = layoutName;
        this.tvRank = tvRank;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
    }

    public abstract void setUserActions(@Nullable StateListener userActions);
}
