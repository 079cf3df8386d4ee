/*
 * Abstract binding base for a paged onboarding screen. It holds arrow and close icons, title, body
 * and button texts, five indicator dots as plain Views, and a ViewPager2. The constructor only
 * stores these.
 */
package app.binding;

import app.main.MainViewModel;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    public final AppCompatTextView bodyText;
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    public final View dot5;
    public final AppCompatImageView leftArrow;
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public MainViewModel pagerModel;
    public final ViewPager2 pager;
    public final AppCompatImageView rightArrow;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView buttonText;

    /** The pager under the name MainActivity reads it by. */
    public ViewPager2 getViewPager() { return pager; }

    public abstract void setPagerModel(MainViewModel pagerModel);

    public OnboardingPagerBinding(Object obj, View view, AppCompatImageView leftArrow, AppCompatImageView rightArrow, AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView buttonText, View dot1, View dot2, View dot3, View dot4, View dot5, ViewPager2 pager) {
        super(obj, view, 0);
        // Constructor parameters arrive in a different order from the field list; each is assigned
        // to the field of the same name.
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonText = buttonText;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.pager = pager;
    }
}
