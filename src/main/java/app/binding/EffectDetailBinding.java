/*
 * Abstract data binding for an effect detail or theme editor screen. Its constructor receives
 * thirty-two views and stores each one once. It then exposes twenty-five of them again under the
 * editor's field names, and both names hold the very same object. Nothing is copied, so a change
 * made through one name, such as hiding loadingBar, shows through the other, progressBar. The
 * model arrives through setEffectModel, which a subclass implements, or through setListener, which
 * forwards to it.
 */
package app.binding;

import elvilix.effects.EffectView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.themeeditor.EffectModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EffectDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These views use the detail screen's names and are filled once in the constructor. All are
     * final, so the set of views is fixed for the binding's life.
     */
    public final View backButton;
    public final View shareButton;
    public final EffectView effectView;
    public final Group controlGroup;
    public final View overlayView;
    public final AppCompatImageView previewImage;
    public final RoundedImageView bannerImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatImageView topImage;
    public final AppCompatImageView bottomImage;
    public final AppCompatImageView closeImage;
    public final HorizontalScrollView colorScroll;
    public final LinearLayoutCompat tagLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final LinearProgressIndicator progressBar;
    public final PlayerView videoPlayer;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listRecycler;
    public final RecyclerView thumbRecycler;
    public final View separatorView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView actionText;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * This class never writes this field, so it stays null until code outside this class assigns
     * it.
     */
    public EffectModel effectModel;
    // The theme editor's names for the same views (activity_theme_editor's ids).
    public final View viewStatusBar;
    public final View viewNavigationBar;
    public final ConstraintLayout layoutContainer;
    public final Group groupExcludeButtons;
    public final FrameLayout layoutFullView;
    public final FrameLayout layoutDelete;
    public final AppCompatTextView tvApply;
    public final View includeButtonsView;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceValue;
    public final LinearLayoutCompat layoutCoins;
    public final AppCompatImageView ivCloseButtonStyles;
    public final AppCompatImageView ivCloseButtonAnimation;
    public final HorizontalScrollView layoutBottomMenu;
    public final RecyclerView rvButtonStyle;
    public final RecyclerView rvButtonAnimation;
    public final RoundedImageView ivAvatar;
    public final AppCompatImageView ivAvatarBackground;
    public final AppCompatImageView ivBackground;
    public final PlayerView playerView;
    public final FrameLayout layoutLoadingFullscreen;
    public final AppCompatImageView ivAccept;
    public final AppCompatImageView ivReject;
    public final AppCompatTextView tvLoading;
    public final LinearProgressIndicator loadingBar;

    /**
     * Arguments must arrive in exactly this order. Many of them share a type: seven are
     * AppCompatImageView, seven are plain View and five are AppCompatTextView. Swapping two
     * arguments of the same type still compiles but binds the wrong view, and the editor alias
     * built from that argument moves with it.
     */
    public EffectDetailBinding(Object bindingComponent, View root,
                                  View backButton,
                                  View shareButton, EffectView effectView, Group controlGroup,
                                  View overlayView, AppCompatImageView previewImage,
                                  RoundedImageView bannerImage, AppCompatImageView iconImage,
                                  AppCompatImageView leftImage, AppCompatImageView rightImage,
                                  AppCompatImageView topImage, AppCompatImageView bottomImage,
                                  AppCompatImageView closeImage, HorizontalScrollView colorScroll,
                                  LinearLayoutCompat tagLayout, FrameLayout frameOne,
                                  FrameLayout frameTwo, FrameLayout frameThree,
                                  LinearProgressIndicator progressBar, PlayerView videoPlayer,
                                  View divider, ConstraintLayout rootLayout, RecyclerView listRecycler,
                                  RecyclerView thumbRecycler, View separatorView,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  AppCompatTextView priceText, AppCompatTextView descriptionText,
                                  AppCompatTextView actionText, View topDivider,
                                  View bottomDivider) {
        // The 0 means there are no observable local fields for the base binding to track.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.effectView = effectView;
        this.controlGroup = controlGroup;
        this.overlayView = overlayView;
        this.previewImage = previewImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.closeImage = closeImage;
        this.colorScroll = colorScroll;
        this.tagLayout = tagLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.progressBar = progressBar;
        this.videoPlayer = videoPlayer;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.listRecycler = listRecycler;
        this.thumbRecycler = thumbRecycler;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // From here on, each editor name is set to a view already stored above. For example,
        // viewStatusBar takes separatorView and viewNavigationBar takes shareButton.
        this.viewStatusBar = separatorView;
        this.viewNavigationBar = shareButton;
        this.layoutContainer = rootLayout;
        // groupExcludeButtons is the same Group as controlGroup, so visibility set on either name
        // applies to every view that Group references.
        this.groupExcludeButtons = controlGroup;
        this.layoutFullView = frameOne;
        this.layoutDelete = frameTwo;
        // The price names do not follow the detail names. tvPrice reads actionText and
        // tvPriceValue reads subtitleText, while priceText gets no editor name.
        this.tvApply = titleText;
        this.includeButtonsView = divider;
        this.tvPrice = actionText;
        this.tvPriceValue = subtitleText;
        this.layoutCoins = tagLayout;
        // ivCloseButtonStyles is bottomImage and ivCloseButtonAnimation is topImage. Likewise,
        // rvButtonStyle is thumbRecycler and rvButtonAnimation is listRecycler.
        this.ivCloseButtonStyles = bottomImage;
        this.ivCloseButtonAnimation = topImage;
        this.layoutBottomMenu = colorScroll;
        this.rvButtonStyle = thumbRecycler;
        this.rvButtonAnimation = listRecycler;
        // The avatar, background and player names reuse bannerImage, iconImage, rightImage and
        // videoPlayer. The views backButton, effectView, overlayView, leftImage, topDivider and
        // bottomDivider get no editor name.
        this.ivAvatar = bannerImage;
        this.ivAvatarBackground = iconImage;
        this.ivBackground = rightImage;
        this.playerView = videoPlayer;
        // The full-screen loading views are frameThree, descriptionText and progressBar. The
        // accept and reject icons are previewImage and closeImage.
        this.layoutLoadingFullscreen = frameThree;
        this.ivAccept = previewImage;
        this.ivReject = closeImage;
        this.tvLoading = descriptionText;
        this.loadingBar = progressBar;
    }

    /**
     * This class gives no body for storing the model, so the subclass decides what happens to it.
     */
    public abstract void setEffectModel(EffectModel effectModel);

    /** The editor sets its model under this name. */
    public void setListener(EffectModel listener) {
        // Because this passes straight through, a subclass override of setEffectModel also governs
        // this path. Both setters therefore share one behaviour unless setListener is itself
        // overridden.
        setEffectModel(listener);
    }
}
