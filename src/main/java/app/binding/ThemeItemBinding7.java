/*
 * Base binding with no view fields that carries one CallHistory item, stored by a subclass through
 * setItem.
 */
package app.binding;

import android.view.View;

import app.privarix.dao.CallHistory;

public abstract class ThemeItemBinding7 extends androidx.databinding.ViewDataBinding {
  public static final int NO_FLAGS;
  public CallHistory mItem;

  static {
    NO_FLAGS = 0;
  }

  public ThemeItemBinding7(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(CallHistory item);

}
