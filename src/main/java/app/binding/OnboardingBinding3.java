/*
 * Base for an onboarding page with an illustration, a title and a subtitle. It exposes the host
 * activity and two of the views through getters named after another screen's ids. The activity
 * getter casts the viewModel field to OnboardingActivity, so it returns null while viewModel is
 * null and requires viewModel to be an OnboardingActivity otherwise.
 */
package app.binding;

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.model.onboarding.OnboardingHandler;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding3 extends ViewDataBinding {
  public final AppCompatImageView illustration;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public OnboardingHandler viewModel;

  /**
   * invoked by child class
   */
  public OnboardingBinding3(Object _bindingComponent, View _root, AppCompatImageView illustration,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // Zero observable local fields; viewModel is a plain field.
      super(_bindingComponent, _root, 0);
      this.illustration = illustration;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
  }


  /**
   * getActivity() below does not read a separate activity field; it casts viewModel.
   */
  public abstract void setActivity(OnboardingActivity activity);

  // The host and the views under the names TutorialThreeFragment uses (fragment_tutorial_three's ids).
  public OnboardingActivity getActivity() { return (OnboardingActivity) viewModel; }
  public AppCompatImageView getIvBackground() { return illustration; }
  public AppCompatTextView getTvContent() { return subtitleText; }
}
