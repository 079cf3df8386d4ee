package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import action.ActionListener;
import app.model.AnimationItem;

/**
 * Binding base of item_anim_picker: a text row bound to an animation item and its action listener.
 */
public abstract class ActionTextBindingBase extends ViewDataBinding {
   /**
    * Both fields start null, and the listener may be handed an item that is still null.
    */
   public ActionListener actionListener;
   public AnimationItem item;

   public ActionTextBindingBase(Object bindingComponent, View root) {
      // There are zero observable fields, so the binding rebinds only when a setter is called.
      super(bindingComponent, root, 0);
   }

   public abstract void setActionListener(ActionListener actionListener);

   public abstract void setItem(AnimationItem item);
}
