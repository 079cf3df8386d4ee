/*
 * Abstract binding base for a screen with an image, a Lottie animation, a RecyclerView, a Group,
 * two plain views and three text views. Several views are exposed under a generic m-prefixed name
 * and again under a screen-facing name; both names point to the same object, so a change made
 * through either shows on the same view. The VideoListViewModel variable is filled in by a
 * subclass through setViewModel.
 */
package app.binding;

import android.view.View;

import app.videopicker.VideoListViewModel;

public abstract class LoadingListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final android.view.View mView1;
    public final androidx.constraintlayout.widget.Group mGroup;
    public final com.airbnb.lottie.LottieAnimationView mAnimation;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    public final android.view.View mView2;
    public final androidx.appcompat.widget.AppCompatTextView mTextView1;
    public final androidx.appcompat.widget.AppCompatTextView mTextView2;
    public final androidx.appcompat.widget.AppCompatTextView mTextView3;
    // the same views under the ids the screen reads
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.airbnb.lottie.LottieAnimationView lottieLoadingView;
    public final androidx.constraintlayout.widget.Group groupNoInternet;
    public final androidx.appcompat.widget.AppCompatTextView tvNoInternet;
    public final androidx.appcompat.widget.AppCompatTextView textMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvDone;
    // variables
    public VideoListViewModel mViewModel;

    /**
     * The binding component is the last parameter, after the views; super receives it first, with
     * 0 observed fields.
     */
    public LoadingListBinding(View _root
        , android.view.View view1
        , android.view.View view2
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.airbnb.lottie.LottieAnimationView animation
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.mIcon = icon;
        this.mView1 = view1;
        this.mGroup = group;
        this.mAnimation = animation;
        this.mRecycler = recycler;
        this.mView2 = view2;
        this.mTextView1 = textView1;
        this.mTextView2 = textView2;
        this.mTextView3 = textView3;
        this.recyclerView = recycler;
        this.lottieLoadingView = animation;
        this.groupNoInternet = group;
        this.tvNoInternet = textView1;
        this.textMessage = textView1;
        this.tvDone = textView3;
    }
    public abstract void setViewModel(VideoListViewModel ViewModel);
}
