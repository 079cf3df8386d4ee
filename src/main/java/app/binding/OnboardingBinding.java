/*
 * Holds an onboarding page's image, title and description views, plus the page's handler.
 * Accessors expose the views under a second set of names and return the stored handler cast to
 * OnboardingActivity.
 */
package app.binding;

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.model.onboarding.OnboardingHandler;

public abstract class OnboardingBinding extends ViewDataBinding {


  /**
   * A separate field from activity below; setting either here leaves the other unchanged.
   */
  public OnboardingHandler onboardingHandler;


  public final AppCompatImageView ivImage;


  public final AppCompatTextView tvTitle;


  public final AppCompatTextView tvDescription;




  public OnboardingBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivImage, AppCompatTextView tvTitle,
      AppCompatTextView tvDescription) {
    // 0 observed fields, so neither handler field triggers rebinding by itself.
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  /**
   * Subclasses decide whether this fills activity, onboardingHandler or both.
   */
  public abstract void setActivity(OnboardingActivity activity);

  // The host as the page binding stores it, and the views under the names TutorialOneFragment
  // uses (fragment_tutorial_one's ids).
  public OnboardingHandler activity;

  /**
   * Throws ClassCastException if activity holds another kind of handler; returns null while
   * activity is unset.
   */
  public OnboardingActivity getActivity() { return (OnboardingActivity) activity; }
  /**
   * Returns ivImage under a second name; no new view is involved.
   */
  public AppCompatImageView getIvBackground() { return ivImage; }
  /**
   * Returns tvDescription under a second name.
   */
  public AppCompatTextView getTvContent() { return tvDescription; }

}
