/*
 * Holds the twenty-one views of a call-style screen plus a CoinStoreCallbacks model, which a
 * subclass fills in through the constructor. The constructor stores each view argument in its own
 * field. It then points four more fields at views it has already received, so
 * layoutLoadingFullscreen, layoutLoading, lottieLoadingView and groupNoInternet reach the same
 * objects as contentFrame, rootLayout, loadingAnimation and groupPanel. The model is meant to be
 * supplied through the abstract setViewModel, which the subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import dailyreward.callbacks.CoinStoreCallbacks;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a call-style screen with twenty-one views, bound to CoinStoreCallbacks.
 */
public abstract class CallScreenBinding6 extends ViewDataBinding {
  public final AppCompatImageView backButton;
  public final AppCompatTextView actionText;
  public final AppCompatTextView coinsText;
  public final AppCompatTextView endText;
  public final AppCompatTextView footerText;
  public final Group groupPanel;
  public final AppCompatTextView hintText;
  public final LottieAnimationView callAnimation;
  public final ConstraintLayout rootLayout;
  public final View dividerView;
  public final FrameLayout contentFrame;
  public final AppCompatTextView keypadText;
  public final LinearLayoutCompat optionLayout1;
  public final LinearLayoutCompat optionLayout2;
  public final LinearLayoutCompat optionLayout3;
  public final View overlayView;
  public final LottieAnimationView loadingAnimation;
  public final AppCompatTextView nameText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView timeText;
  /**
   * Public and non-final; it starts as null and holds whatever model was last assigned.
   */
  public CoinStoreCallbacks viewModel;

  /**
   * invoked by child class
   */
  public CallScreenBinding6(Object _bindingComponent, View _root, AppCompatImageView backButton,
      View dividerView, LinearLayoutCompat optionLayout1, LinearLayoutCompat optionLayout2,
      LinearLayoutCompat optionLayout3, Group groupPanel, ConstraintLayout rootLayout,
      FrameLayout contentFrame, LottieAnimationView loadingAnimation,
      LottieAnimationView callAnimation, View overlayView, AppCompatTextView nameText,
      AppCompatTextView statusText, AppCompatTextView timeText, AppCompatTextView coinsText,
      AppCompatTextView endText, AppCompatTextView hintText, AppCompatTextView keypadText,
      AppCompatTextView subtitleText, AppCompatTextView actionText,
      AppCompatTextView footerText) {
      // The third argument is the local field count; zero declares no observable local fields for
      // ViewDataBinding to track.
      super(_bindingComponent, _root, 0);
      // The parameters arrive in a different order from the field declarations, so each view is
      // assigned by name. Swapping two same-typed arguments, such as two AppCompatTextViews, would
      // still compile but would bind the wrong view.
      this.backButton = backButton;
      this.dividerView = dividerView;
      this.optionLayout1 = optionLayout1;
      this.optionLayout2 = optionLayout2;
      this.optionLayout3 = optionLayout3;
      this.groupPanel = groupPanel;
      this.rootLayout = rootLayout;
      this.contentFrame = contentFrame;
      this.loadingAnimation = loadingAnimation;
      this.callAnimation = callAnimation;
      this.overlayView = overlayView;
      this.nameText = nameText;
      this.statusText = statusText;
      this.timeText = timeText;
      this.coinsText = coinsText;
      this.endText = endText;
      this.hintText = hintText;
      this.keypadText = keypadText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
      this.footerText = footerText;
      // These copy the same arguments rather than creating new views, so hiding layoutLoading
      // hides rootLayout too. Java requires every final field to be assigned in the constructor,
      // including these four declared below it.
      this.layoutLoadingFullscreen = contentFrame;
      this.layoutLoading = rootLayout;
      this.lottieLoadingView = loadingAnimation;
      this.groupNoInternet = groupPanel;
  }

  /** The same views under their layout ids, as the daily-reward screen names them. */
  public final FrameLayout layoutLoadingFullscreen;
  public final ConstraintLayout layoutLoading;
  public final LottieAnimationView lottieLoadingView;
  public final Group groupNoInternet;


  /**
   * The subclass implementation decides how the given CoinStoreCallbacks reaches the viewModel
   * field above.
   */
  public abstract void setViewModel(CoinStoreCallbacks viewModel);
}
