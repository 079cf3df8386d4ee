/*
 * Declares the background image, title and content views of an onboarding page layout and its host
 * variable, which subclasses set through setActivity.
 */
package app.binding;

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity;
import app.model.onboarding.OnboardingHandler;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    /**
     * Typed as OnboardingHandler while setActivity takes an OnboardingActivity, so reading it back
     * as an activity needs a cast.
     */
    public OnboardingHandler mActivity;
    public final AppCompatImageView ivBackground;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContent;

    public OnboardingBindingBase(Object bindingComponent, View root, AppCompatImageView ivBackground, AppCompatTextView tvTitle, AppCompatTextView tvContent) {
        super(bindingComponent, root, 0);
        this.ivBackground = ivBackground;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    /**
     * getActivity below casts mActivity: an unset field gives null, and a handler that is not an
     * OnboardingActivity throws ClassCastException.
     */
    public abstract void setActivity(OnboardingActivity activity);

    /** The host, as TutorialTwoFragment reads it back. */
    public OnboardingActivity getActivity() { return (OnboardingActivity) mActivity; }
}
