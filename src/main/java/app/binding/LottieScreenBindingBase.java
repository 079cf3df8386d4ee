/*
 * Holds the views of a screen with loading, header and list sections, plus a RankingView model
 * that subclasses set through setModel. The constructor stores each view and then stores six of
 * them a second time under other field names, so code using either name reaches the same view
 * object. The 0 passed to the superclass means no observable fields are tracked for the model.
 */
package app.binding;

import elvilix.colorcall.privarix.views.ProgressBar;
import app.ranking.RankingView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScreenBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public RankingView mModel;
    public final View topView;
    public final ProgressBar progressBar;
    public final Group groupLoading;
    public final LinearLayoutCompat layoutCoins;
    public final FrameLayout frameLayout;
    public final ConstraintLayout layoutRoot;
    public final LinearLayoutCompat layoutHeader;
    public final LottieAnimationView lottieAnimation1;
    public final LottieAnimationView lottieAnimation2;
    public final RecyclerView recyclerView;
    public final View bottomView;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textAction;
    // The same views under the names the ranking screen's handlers read (the layout's ids).
    public final Group groupNoInternet;
    public final FrameLayout layoutLoading;
    public final LottieAnimationView lottieTreasure;
    public final LottieAnimationView lottieLoadingView;
    public final ConstraintLayout layoutProgress;
    public final LinearLayoutCompat layoutYourRanking;

    /**
     * Parameter order matters: the aliases below are filled from specific parameters, so swapping
     * two arguments of the same type in a subclass call would swap both names.
     */
    public LottieScreenBindingBase(Object bindingComponent, View root, AppCompatImageView ivIcon, View topView, ProgressBar progressBar, Group groupLoading, LinearLayoutCompat layoutCoins, FrameLayout frameLayout, ConstraintLayout layoutRoot, LinearLayoutCompat layoutHeader, LottieAnimationView lottieAnimation1, LottieAnimationView lottieAnimation2, RecyclerView recyclerView, View bottomView, AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textAction) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.topView = topView;
        this.progressBar = progressBar;
        this.groupLoading = groupLoading;
        this.layoutCoins = layoutCoins;
        this.frameLayout = frameLayout;
        this.layoutRoot = layoutRoot;
        this.layoutHeader = layoutHeader;
        this.lottieAnimation1 = lottieAnimation1;
        this.lottieAnimation2 = lottieAnimation2;
        this.recyclerView = recyclerView;
        this.bottomView = bottomView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        // Aliases point at the same objects: groupLoading is groupNoInternet, frameLayout is
        // layoutLoading, layoutRoot is layoutProgress and layoutHeader is layoutYourRanking, so
        // hiding a view through one name hides it under the other as well.
        this.groupNoInternet = groupLoading;
        this.layoutLoading = frameLayout;
        // The two Lottie views are cross-paired: lottieAnimation2 becomes lottieTreasure and
        // lottieAnimation1 becomes lottieLoadingView.
        this.lottieTreasure = lottieAnimation2;
        this.lottieLoadingView = lottieAnimation1;
        this.layoutProgress = layoutRoot;
        this.layoutYourRanking = layoutHeader;
  }

    public abstract void setModel(RankingView model);
}
