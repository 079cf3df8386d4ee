/*
 * Declares the views and the two variables, a CoinsItem reward and a ProgressModel user, of a
 * coins reward item layout. Concrete subclasses pass in the views from the inflated layout and
 * implement setUser and setReward.
 */
package app.binding;

import elvilix.colorcall.privarix.views.ProgressBar;
import coins.CoinsItem;
import app.model.progress.ProgressModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CoinsRewardBindingBase extends ViewDataBinding {

    public static final int INVALID_MODE;

    static {
        INVALID_MODE = 0;
    }

    public CoinsItem mRewardModel;
    public ProgressModel mUserModel;
    public final AppCompatImageView ivIcon;
    public final LinearLayoutCompat layoutCoins;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvCoins;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvAction;

    public CoinsRewardBindingBase(Object bindingComponent, View root, AppCompatImageView ivIcon, LinearLayoutCompat layoutCoins, ProgressBar progressBar, AppCompatTextView tvDescription, AppCompatTextView tvCoins, AppCompatTextView tvTitle, AppCompatTextView tvAction) {
        // The 0 is the count of observable local fields, so the runtime registers no property
        // listeners for this binding's variables.
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.layoutCoins = layoutCoins;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvCoins = tvCoins;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
    }

    /**
     * Both setters are abstract with no default body here, so every concrete binding has to
     * implement both.
     */
    public abstract void setUser(ProgressModel user);

    public abstract void setReward(CoinsItem reward);
}
