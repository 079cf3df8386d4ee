/*
 * Holds the views of a paywall layout as final fields for a data-binding subclass. These include
 * four circle views, five content rows, a monthly price block with its own progress bar, a theme
 * list and a loading overlay. It also holds a PaywallCloseListener model whose setter the subclass
 * supplies. The constructor only stores each view under its own name and passes the root on to
 * ViewDataBinding. getPremiumModel returns whatever was last stored in mPremiumModel, or null
 * before anything is.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.paywall.PaywallCloseListener;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumBaseBinding extends ViewDataBinding  {

    public final View bottomView;
    public final View circleView1;
    public final View circleView2;
    public final View circleView3;
    public final View circleView4;
    public final Group groupPriceMonthlyInfo;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCrown;
    public final LinearLayoutCompat layoutContent1;
    public final LinearLayoutCompat layoutContent2;
    public final LinearLayoutCompat layoutContent3;
    public final LinearLayoutCompat layoutContent4;
    public final LinearLayoutCompat layoutContent5;
    public final FrameLayout layoutLoading;
    public final ConstraintLayout layoutPriceMonthly;
    public final ProgressBar pbPriceMonthly;
    public final RecyclerView rvTheme;
    public final View topView;
    public final AppCompatTextView tvPriceLabel;
    public final AppCompatTextView tvMessageMonthly;
    public final AppCompatTextView tvPremium;
    public final AppCompatTextView tvPriceMonthly;
    public final View viewPriceDivider;
    /**
     * Public and mutable, so a caller can write it directly, which skips whatever notification and
     * rebind work the subclass setter does.
     */
    public PaywallCloseListener mPremiumModel;

    /**
     * Parameters follow field order, not layout order, and many share a type: five Views before
     * the Group, five LinearLayoutCompats and four AppCompatTextViews. A caller that swaps two of
     * the same type still compiles. PremiumBinding3, for example, fills them from scattered slots
     * such as 25 for bottomView and 3 for topView.
     */
    public PremiumBaseBinding(Object _bindingComponent, View _root,
        View bottomView, View circleView1, View circleView2, View circleView3, View circleView4,
        Group groupPriceMonthlyInfo, AppCompatImageView ivBack, AppCompatImageView ivCrown,
        LinearLayoutCompat layoutContent1, LinearLayoutCompat layoutContent2,
        LinearLayoutCompat layoutContent3, LinearLayoutCompat layoutContent4,
        LinearLayoutCompat layoutContent5, FrameLayout layoutLoading,
        ConstraintLayout layoutPriceMonthly, ProgressBar pbPriceMonthly, RecyclerView rvTheme,
        View topView, AppCompatTextView tvPriceLabel, AppCompatTextView tvMessageMonthly,
        AppCompatTextView tvPremium, AppCompatTextView tvPriceMonthly, View viewPriceDivider) {
        // The trailing 0 is passed to ViewDataBinding and is the same in every base binding here.
        super(_bindingComponent, _root, 0);
        this.bottomView = bottomView;
        this.circleView1 = circleView1;
        this.circleView2 = circleView2;
        this.circleView3 = circleView3;
        this.circleView4 = circleView4;
        this.groupPriceMonthlyInfo = groupPriceMonthlyInfo;
        this.ivBack = ivBack;
        this.ivCrown = ivCrown;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.layoutContent3 = layoutContent3;
        this.layoutContent4 = layoutContent4;
        this.layoutContent5 = layoutContent5;
        this.layoutLoading = layoutLoading;
        this.layoutPriceMonthly = layoutPriceMonthly;
        this.pbPriceMonthly = pbPriceMonthly;
        this.rvTheme = rvTheme;
        this.topView = topView;
        this.tvPriceLabel = tvPriceLabel;
        this.tvMessageMonthly = tvMessageMonthly;
        this.tvPremium = tvPremium;
        this.tvPriceMonthly = tvPriceMonthly;
        this.viewPriceDivider = viewPriceDivider;
    }

    /**
     * Abstract, so this class never reacts to a model change itself; the override decides whether
     * observers are notified or a rebind is requested.
     */
    public abstract void setPremiumModel(PaywallCloseListener premiumModel);

    public PaywallCloseListener getPremiumModel() {
        return mPremiumModel;
    }

}
