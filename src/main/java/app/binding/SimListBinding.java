/*
 * Wraps a SIM list layout that has no variables, so binding does no view work. mapBindings fills
 * five slots: 0 is the root ConstraintLayout and 1 to 4 come from viewIndexes. Only slot 2
 * (lineView) and slot 3 (rvSim) go to the base class.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimListBinding extends SimListBindingBase {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.tvTitle, 1);
      viewIndexes.put(R.id.lineView, 2);
      viewIndexes.put(R.id.rvSim, 3);
      viewIndexes.put(R.id.tvImportant, 4);
   }

   public SimListBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
   }

   private SimListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[2], (RecyclerView)bindings[3]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There is nothing to apply; clearing the flags is what lets hasPendingBindings report false
      // after the pass.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value marks the binding pending, so 1 just forces one empty pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
