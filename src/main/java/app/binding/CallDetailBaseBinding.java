/*
 * Holds the views of a call-detail layout as final fields for a data-binding subclass, plus a
 * ThemeActions model whose setter the subclass supplies. The constructor takes each view once and
 * stores it under its own name. It then stores some of the same instances again under second
 * names, so one view can be reached through two or three fields. Nothing here handles clicks or
 * writes to views, and the trailing 0 tells ViewDataBinding there are no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.customize.theme.ThemeActions;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CallDetailBaseBinding extends ViewDataBinding  {

  public final androidx.constraintlayout.widget.Group groupCallInfo;
  public final RoundedImageView ivAvatar;
  public final AppCompatImageView ivAddContact;
  public final AppCompatImageView ivAvatarBackground;
  public final AppCompatImageView ivPhoneCall;
  public final AppCompatTextView tvCallStatus;
  public final AppCompatTextView tvName;
  /**
   * Starts null, and nothing here assigns it or callDetailModel, so which of the two ThemeActions
   * fields holds the model depends on the subclass's setCallDetailModel.
   */
  public ThemeActions mCallDetailModel;
  public final FrameLayout layoutAds;
  public final androidx.media3.ui.PlayerView playerView;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final View viewBottom;
  public final View viewBottomOverlay;
  public final View viewCallInfoBg;
  public final View viewTopOverlay;
  public final AppCompatImageView ivBackground;
  public final View viewExtra;
  public final AppCompatImageView ivBackgroundOverlay;
  public final View viewDivider;
  /** The names the customize-theme screen and CallScreenBinding4 use for the same views. */
  public final androidx.constraintlayout.widget.Group groupExcludeButtons;
  public final AppCompatImageView ivAccept;
  public final AppCompatImageView ivReject;
  public final AppCompatImageView ivApply;
  public final FrameLayout layoutNext;
  public final FrameLayout layoutFullView;
  public final ConstraintLayout layoutRoot;
  public final AppCompatTextView tvCancel;
  public final AppCompatTextView tvApply;
  public final AppCompatTextView tvReset;
  public final View hideView;
  public final View includeButtonsView;
  public ThemeActions callDetailModel;


  /**
   * Parameters follow layout order, not field order. ivAddContact, ivAvatarBackground,
   * ivPhoneCall, ivBackground and ivBackgroundOverlay all share a type, so a subclass that swaps
   * two of them still compiles but binds the wrong views.
   */
  public CallDetailBaseBinding(Object _bindingComponent, View _root,
      View viewTopOverlay, View viewBottomOverlay,
      androidx.constraintlayout.widget.Group groupCallInfo, View viewCallInfoBg,
      AppCompatImageView ivAddContact, RoundedImageView ivAvatar, AppCompatImageView ivAvatarBackground,
      AppCompatImageView ivPhoneCall, AppCompatImageView ivBackground,
      AppCompatImageView ivBackgroundOverlay, FrameLayout layoutAds, PlayerView playerView,
      View viewExtra, ConstraintLayout rootLayout, View viewDivider,
      AppCompatTextView tvCallStatus, AppCompatTextView tvName, View viewBottom) {
      super(_bindingComponent, _root, 0);
      this.viewTopOverlay = viewTopOverlay;
      this.viewBottomOverlay = viewBottomOverlay;
      this.groupCallInfo = groupCallInfo;
      this.viewCallInfoBg = viewCallInfoBg;
      this.ivBackground = ivBackground;
      this.ivAvatar = ivAvatar;
      this.ivAddContact = ivAddContact;
      this.ivPhoneCall = ivPhoneCall;
      this.ivAvatarBackground = ivAvatarBackground;
      this.ivBackgroundOverlay = ivBackgroundOverlay;
      this.layoutAds = layoutAds;
      this.playerView = playerView;
      this.viewExtra = viewExtra;
      this.rootLayout = rootLayout;
      this.viewDivider = viewDivider;
      this.tvCallStatus = tvCallStatus;
      this.tvName = tvName;
      this.viewBottom = viewBottom;
      // No new view is stored from here on: each alias takes an instance already assigned above.
      // For example, tvCancel and tvApply both hold tvCallStatus, and hideView and
      // includeButtonsView both hold viewCallInfoBg, so a change made through any of these names
      // reaches that single view.
      this.groupExcludeButtons = groupCallInfo;
      this.ivAccept = ivAddContact;
      this.ivReject = ivBackgroundOverlay;
      this.ivApply = ivPhoneCall;
      this.layoutNext = layoutAds;
      this.layoutFullView = layoutAds;
      this.layoutRoot = rootLayout;
      this.tvCancel = tvCallStatus;
      this.tvApply = tvCallStatus;
      this.tvReset = tvName;
      this.hideView = viewCallInfoBg;
      this.includeButtonsView = viewCallInfoBg;
  }

  public abstract void setCallDetailModel(ThemeActions CallDetailModel);

}
