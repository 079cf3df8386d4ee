/*
 * Abstract binding base for a ranking screen that stores eleven views handed in by a subclass,
 * plus a public ProgressModel field. Three getters expose the container, the content group and the
 * Lottie view under other names, and setItem() is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.model.progress.ProgressModel;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

public abstract class RankingBaseBinding extends ViewDataBinding {
    /**
     * contentOverlay and dividerView are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View contentOverlay;
    public final Group contentGroup;
    public final FrameLayout container;
    public final AppCompatImageView backgroundImage;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView quaternaryText;
    public ProgressModel model;

    public RankingBaseBinding(Object obj, View view, AppCompatImageView backgroundImage, View contentOverlay, Group contentGroup, FrameLayout container, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, View dividerView, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatTextView quaternaryText) {
        // The 0 means no observable local fields, so ViewDataBinding sets up no field observers
        // for this base.
        super(obj, view, 0);
        this.backgroundImage = backgroundImage;
        this.contentOverlay = contentOverlay;
        this.contentGroup = contentGroup;
        this.container = container;
        this.lottieView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    // The daily-mission screen reads these views under their layout ids.
    public FrameLayout getLayoutLoadingFullscreen() { return container; }
    /**
     * Each getter returns the same object as its field, so both names refer to one view.
     */
    public Group getGroupMessage() { return contentGroup; }
    public LottieAnimationView getLottieLoadingView() { return lottieView; }

    /**
     * Implemented by each concrete subclass to accept the ProgressModel for this screen.
     */
    public abstract void setItem(ProgressModel progressModel);
}
