/*
 * Declares the avatar, coins, name and rank views of a ranking row. The subclass passes them in
 * from its collected slots, and with 0 observable fields the runtime tracks no data changes for
 * this binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RankItemBindingBase extends ViewDataBinding {
    public static final int INVALID_MODE;

    static {
        INVALID_MODE = 0;
    }

    public final RoundedImageView ivAvatar;
    public final AppCompatTextView tvCoins;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvRank;

    public RankItemBindingBase(Object bindingComponent, View root, RoundedImageView ivAvatar, AppCompatTextView tvCoins, AppCompatTextView tvName, AppCompatTextView tvRank) {
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.tvCoins = tvCoins;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

}
