/*
 * Abstract binding base for a list screen. It holds the screen's views and a TrendingViewModel
 * field for the abstract setListModel. It also gives two of the views a second field name.
 */
package app.binding;

import videos.TrendingViewModel;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final LottieAnimationView animationView;
    public final LinearLayoutCompat container;
    public final Group emptyGroup;
    public final AppCompatTextView footerText;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    /**
     * The constructor does not set this field, so it is null until something assigns it.
     */
    public TrendingViewModel listModel;
    public final RecyclerView recyclerView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public abstract void setListModel(TrendingViewModel trendingViewModel);

    public ListScreenBinding2(Object obj, View view, Group emptyGroup, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayoutCompat container, LottieAnimationView animationView, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, AppCompatTextView footerText, AppCompatTextView statusText) {
        super(obj, view, 0);
        this.emptyGroup = emptyGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.container = container;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.statusText = statusText;
        // These fields hold the same objects as emptyGroup and animationView, so hiding one hides
        // the other. They are not final, so reassigning one ends its link with its partner.
        this.groupNoInternet = emptyGroup;
        this.lottieLoadingView = animationView;
    }

    // The names MainPagerListener reads these views by (their ids in fragment_video).
    public Group groupNoInternet;
    public LottieAnimationView lottieLoadingView;
}
