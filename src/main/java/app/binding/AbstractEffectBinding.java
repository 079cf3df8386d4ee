/*
 * Abstract data-binding base for a screen with one image view and two text views, plus a model
 * variable that a concrete subclass fills in through setModel.
 */
package app.binding;

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import android.view.View;

import introduce.IntroduceViewModel;

public abstract class AbstractEffectBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatTextView tbStart;
    public final androidx.appcompat.widget.AppCompatTextView mTextView2;

    public IntroduceViewModel mModel;

    public AbstractEffectBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
    ) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so only
        // explicit rebind requests refresh it.
        super(_bindingComponent, _root, 0);
        this.mIcon = icon;
        // The first text view is exposed as tbStart while the second keeps a generic name.
        this.tbStart = textView1;
        this.mTextView2 = textView2;
    }
    public abstract void setModel(EffectIntroduceActivity Activity);
}
