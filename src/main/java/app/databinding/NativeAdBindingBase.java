package app.databinding;

import android.view.View;

import bindingcore.BindingBase;

public abstract class NativeAdBindingBase extends BindingBase {
  public static final int NO_BINDING_ID = 0;

  public NativeAdBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
