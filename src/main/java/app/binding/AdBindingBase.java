/*
 * Holds the views of an ad layout for a data binding subclass, and a second set of final fields
 * that point at the same view objects under call screen names. The constructor receives each view
 * once and stores it under its ad name. It then assigns the same reference to the matching call
 * screen field, so code using either name touches one view. The AdModel fields are only declared
 * here, and setAdModel is left to a subclass.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import app.calldetail.AdModel;
import androidx.databinding.ViewDataBinding;

public abstract class AdBindingBase extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAd;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout frameAd;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final LinearLayoutCompat layoutInfo;
    @NonNull
    public final LinearLayoutCompat layoutAction;
    @NonNull
    public final AdmobNativeAdView nativeAdView;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvCta;
    @NonNull
    public final AppCompatTextView tvSponsored;
    @NonNull
    public final View viewOverlay;
    public final View bottomView;

    /**
     * Neither this field nor adModel below is assigned in this class; which one holds the model
     * depends on the subclass's setAdModel.
     */
    public AdModel mAdModel;
    // The call detail layout's names for the same views (CallScreenBinding3, CallDetailActivity).
    public final View headerView;
    public final Group groupCallTime;
    public final AppCompatImageView acceptView;
    public final FrameLayout declineView;
    public final FrameLayout adContainer;
    public final LinearLayoutCompat speakerView;
    public final LinearLayoutCompat endCallView;
    public final AppCompatTextView callStatusText;
    public final AppCompatTextView callDurationText;
    public final AppCompatTextView contactNameText;
    public final AppCompatTextView phoneNumberText;
    public AdModel adModel;

    /**
     * The parameters come in the order the subclass passes them, with bottomView before topView;
     * the fields are assigned by name, so only the argument order matters to callers.
     */
    public AdBindingBase(Object _bindingComponent, View _root
            , View bottomView
            , View topView
            , Group groupAd
            , AppCompatImageView imageView
            , FrameLayout frameAd
            , FrameLayout frameBanner
            , LinearLayoutCompat layoutInfo
            , LinearLayoutCompat layoutAction
            , AdmobNativeAdView nativeAdView
            , View viewDivider
            , AppCompatTextView tvTitle
            , AppCompatTextView tvBody
            , AppCompatTextView tvCta
            , AppCompatTextView tvSponsored
            , View viewOverlay) {
        // A local field count of 0 means the base binding watches no observable fields for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.topView = topView;
        this.bottomView = bottomView; // the layout's bottomView comes first (alphabetical order of the ids)
        this.groupAd = groupAd;
        this.imageView = imageView;
        this.frameAd = frameAd;
        this.frameBanner = frameBanner;
        this.layoutInfo = layoutInfo;
        this.layoutAction = layoutAction;
        this.nativeAdView = nativeAdView;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.tvBody = tvBody;
        this.tvCta = tvCta;
        this.tvSponsored = tvSponsored;
        this.viewOverlay = viewOverlay;
        // Each alias is the same object as an ad argument; for example, headerView is viewDivider
        // and phoneNumberText is tvSponsored. Reordering the ad arguments therefore also changes
        // what these aliases point at.
        this.headerView = viewDivider;
        this.groupCallTime = groupAd;
        this.acceptView = imageView;
        this.declineView = frameAd;
        this.adContainer = frameBanner;
        this.speakerView = layoutInfo;
        this.endCallView = layoutAction;
        this.callStatusText = tvTitle;
        this.callDurationText = tvBody;
        this.contactNameText = tvCta;
        this.phoneNumberText = tvSponsored;
    }
    /**
     * Abstract; nothing in this class stores the model or requests a rebind.
     */
    public abstract void setAdModel(@Nullable AdModel adModel);
}
