/*
 * Abstract binding base for the dialer screen that holds eighteen views: five image views, four
 * text views, four linear layouts, a frame layout, an effect view and three plain views. Every
 * view field is final and is set once by the constructor from the subclass's mapped binding array.
 * mModel stays mutable for a setModel implementation to fill. Two more fields, ivDelete and
 * layoutAds, point at the same objects as other fields.
 */
package app.binding;

import elvilix.effects.EffectView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import dialer.DialerViewModel;

public abstract class EffectDialerBinding extends ViewDataBinding {
    /**
     * Starts as null, and no code in this class assigns it.
     */
    public DialerViewModel mModel;
    public final AppCompatImageView imageView;
    public final View divider;
    public final EffectView effectView;
    public final AppCompatImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final AppCompatImageView imageViewFourth;
    public final AppCompatImageView imageViewFifth;
    public final LinearLayoutCompat bottomMenuLayout;
    public final FrameLayout layoutFragment;
    public final LinearLayoutCompat layoutDialer;
    public final LinearLayoutCompat layoutRecent;
    public final LinearLayoutCompat layoutContact;
    public final View bottomView;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDialer;
    public final AppCompatTextView tvRecent;
    public final AppCompatTextView tvContact;
    public final View topView;
    /** The delete icon and the ad layout under the names the dialer's helpers read. */
    public final AppCompatImageView ivDelete;
    public final LinearLayoutCompat layoutAds;

    public EffectDialerBinding(Object bindingComponent, View root, AppCompatImageView imageView,
                               View divider, EffectView effectView,
                               AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird,
                               AppCompatImageView imageViewFourth, AppCompatImageView imageViewFifth,
                               LinearLayoutCompat bottomMenuLayout, FrameLayout layoutFragment,
                               LinearLayoutCompat layoutDialer, LinearLayoutCompat layoutRecent,
                               LinearLayoutCompat layoutContact, View bottomView, AppCompatTextView tvTitle,
                               AppCompatTextView tvDialer, AppCompatTextView tvRecent,
                               AppCompatTextView tvContact, View topView) {
        // Zero local observable fields, so the base class sets up no field-change listeners for
        // this binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.divider = divider;
        this.effectView = effectView;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.bottomMenuLayout = bottomMenuLayout;
        this.layoutFragment = layoutFragment;
        this.layoutDialer = layoutDialer;
        this.layoutRecent = layoutRecent;
        this.layoutContact = layoutContact;
        this.bottomView = bottomView;
        this.tvTitle = tvTitle;
        this.tvDialer = tvDialer;
        this.tvRecent = tvRecent;
        this.tvContact = tvContact;
        this.topView = topView;
        // These are plain reference copies. A listener or tag set through ivDelete lands on the
        // same view as imageViewThird, and likewise for layoutAds and bottomMenuLayout.
        this.ivDelete = imageViewThird;
        this.layoutAds = bottomMenuLayout;
    }

    public abstract void setModel(DialerViewModel viewModel);
}
