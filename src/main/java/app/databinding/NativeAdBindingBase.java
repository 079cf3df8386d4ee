/*
 * Abstract binding base with no view fields that declares zero observable local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBindingBase extends ViewDataBinding {
  public static final int NO_BINDING_ID = 0;

  public NativeAdBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
