/*
 * Holds an EffectView and the LinearLayoutCompat container around it for a subclass. A static
 * inflate builds the item_effect_picker layout through DataBindingUtil.
 */
package app.binding;

import elvilix.effects.EffectView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

public abstract class EffectBinding extends ViewDataBinding {
  /**
   * Assigned once, to 0, in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  public final EffectView effectView;

  public final LinearLayoutCompat container;

  static {
      DEFAULT_VALUE = 0;
  }

  /**
   * invoked by child class
   */
  public EffectBinding(Object _bindingComponent, View _root, EffectView effectView,
      LinearLayoutCompat container) {
      super(_bindingComponent, _root, 0);
      this.effectView = effectView;
      this.container = container;
  }

  /** Inflates item_effect_picker, whose binding (PremiumBannerBinding) extends this one. */
  public static EffectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies the layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_effect_picker, parent, attachToParent);
  }
}
