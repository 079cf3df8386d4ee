/*
 * Abstract binding base for a layout holding an EffectView, an included DialPadSmallBinding and an
 * image toggle. The constructor stores each view and also exposes the EffectView and the toggle
 * under a second field name.
 */
package app.binding;

import elvilix.effects.EffectView;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class EffectBinding2 extends ViewDataBinding {
    public final EffectView backgroundView;
    public final DialPadSmallBinding contentModel;
    public final AppCompatImageView toggleButton;
    /** The layout's ids (effectView, ivCall) for the two views above, as EffectFragment names them. */
    public final EffectView effectView;
    public final AppCompatImageView iconView;

    public EffectBinding2(Object obj, View view, DialPadSmallBinding contentModel, EffectView backgroundView, AppCompatImageView toggleButton) {
        super(obj, view, 1);
        this.contentModel = contentModel;
        this.backgroundView = backgroundView;
        this.toggleButton = toggleButton;
        // Each alias points at the same view object as its partner, so a change made through
        // either name affects one view.
        this.effectView = backgroundView;
        this.iconView = toggleButton;
    }
}
