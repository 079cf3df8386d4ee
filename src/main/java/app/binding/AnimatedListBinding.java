/*
 * Holds the views of a list screen that has a loading animation, a content group and a row of
 * icons, as an abstract data binding whose subclass implements setViewModel. The constructor
 * stores each view under a descriptive field and then again under the alias fields declared near
 * the end, so callers can reach the same view by either name. setListener only forwards to
 * setViewModel, so both entry points bind the same CategoryListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.network.ui.CategoryListener;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedListBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final LottieAnimationView animationView;
    public final Group contentGroup;
    public final LinearLayoutCompat container;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView statusText;
    public final RecyclerView recyclerView;
    /**
     * viewModel is not final and the constructor does not set it, so it is null until something
     * assigns it.
     */
    public CategoryListener viewModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView timeText;
    public AnimatedListBinding(Object bindingComponent, View root, Group contentGroup,
                               AppCompatImageView avatarImage, AppCompatImageView iconImage,
                               AppCompatImageView badgeImage, LinearLayoutCompat container,
                               LottieAnimationView animationView, RecyclerView recyclerView,
                               AppCompatTextView titleText, AppCompatTextView subtitleText,
                               AppCompatTextView descriptionText, AppCompatTextView timeText,
                               AppCompatTextView statusText) {

        // The zero is the count of observable local fields, so the base class registers no field
        // observers for this binding.
        super(bindingComponent, root, 0);
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.statusText = statusText;
        // The tab icons in the order of the tabs (new, trending, category).
        this.iconStart = iconImage;
        this.iconCenter = badgeImage;
        this.iconEnd = avatarImage;
        this.groupNoInternet = contentGroup;
        this.lottieLoadingView = animationView;
    }

    public abstract void setViewModel(CategoryListener viewModel);

    // The names PhotoFragment, MainPagerListener and NetworkStateObserver read these by.
    public AppCompatImageView iconStart, iconCenter, iconEnd;
    /**
     * groupNoInternet and lottieLoadingView point at the same objects as contentGroup and
     * animationView. A visibility change made through either name changes that one view.
     */
    public Group groupNoInternet;
    public LottieAnimationView lottieLoadingView;
    /**
     * Alias of setViewModel for callers that use the listener name. It adds no state of its own.
     */
    public void setListener(CategoryListener listener) { setViewModel(listener); }
}
