/*
 * Abstract data binding holding an intro screen's preview image, title and description text views,
 * with setActivity left for a subclass to implement.
 */
package app.binding;

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import introduce.IntroduceViewModel;

public abstract class EffectIntroduceBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView previewImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    /**
     * The field is typed as IntroduceViewModel, while setActivity takes an
     * EffectIntroduceActivity. This class never assigns it, so it stays null unless other code
     * writes it.
     */
    public IntroduceViewModel mActivity;

    public EffectIntroduceBinding(Object bindingComponent, View root,
                                     AppCompatImageView previewImage, AppCompatTextView titleText,
                                     AppCompatTextView descriptionText) {
        super(bindingComponent, root, 0);
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setActivity(EffectIntroduceActivity activity);
}
