package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of dialog_select_sim: the SIM list and the line above it.
 */
public abstract class SimListBindingBase extends ViewDataBinding {
   public final View lineView;
   public final RecyclerView recyclerView;

   public SimListBindingBase(Object bindingComponent, View root, View lineView, RecyclerView recyclerView) {
      // Zero because no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.lineView = lineView;
      this.recyclerView = recyclerView;
   }
}
