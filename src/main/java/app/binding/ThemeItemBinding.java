/*
 * Carries an EffectModel and an AnimationItem variable but no view fields; a concrete subclass
 * implements both setters and any view updates.
 */
package app.binding;

import android.view.View;

import app.model.AnimationItem;
import app.themeeditor.EffectModel;

public abstract class ThemeItemBinding extends androidx.databinding.ViewDataBinding {

   public static final int SENTINEL = 0;
   public EffectModel dataObject;
   public AnimationItem item;

   public ThemeItemBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, SENTINEL);
   }

   public abstract void setDataObject(EffectModel dataObject);

   public abstract void setItem(AnimationItem item);
}
