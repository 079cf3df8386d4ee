/*
 * Holds the views of an intro screen layout: a back button, two option rows, two premium icons, an
 * ads row, a name label and a pager. It also holds the presenter that a subclass stores in
 * setPresenter. A subclass maps the inflated views and passes them to the constructor in the
 * parameter order below.
 */
package app.binding;

import elvilix.uilab.textview.scale.ScaleTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.picker.effect.EffectPresenter;

public abstract class BaseIntroBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Starts as null and is set only through setPresenter; in IntroBinding a click does nothing
     * while it is null.
     */
    public EffectPresenter presenter;
    public final AppCompatImageView backButton;
    public final View bottomView;
    public final AppCompatImageView premiumIcon1;
    public final AppCompatImageView premiumIcon2;
    public final LinearLayoutCompat adsLayout;
    public final LinearLayoutCompat optionLayoutFirst;
    public final LinearLayoutCompat optionLayoutSecond;
    public final View topView;
    public final ScaleTextView effectNameView;
    public final ViewPager2 pager;

    public BaseIntroBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
                            View bottomView, AppCompatImageView premiumIcon1,
                            AppCompatImageView premiumIcon2, LinearLayoutCompat adsLayout,
                            LinearLayoutCompat optionLayoutFirst, LinearLayoutCompat optionLayoutSecond,
                            View topView, ScaleTextView effectNameView, ViewPager2 pager) {
        // The third argument is 0, so ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.bottomView = bottomView;
        this.premiumIcon1 = premiumIcon1;
        this.premiumIcon2 = premiumIcon2;
        this.adsLayout = adsLayout;
        this.optionLayoutFirst = optionLayoutFirst;
        this.optionLayoutSecond = optionLayoutSecond;
        this.topView = topView;
        this.effectNameView = effectNameView;
        this.pager = pager;
    }

    /**
     * An implementation must store the presenter and request a rebind so that pending bindings
     * run.
     */
    public abstract void setPresenter(EffectPresenter presenter);

}
