/*
 * Connects a layout of a root FrameLayout and one text button to an AnimationItem and an
 * ActionListener. Setters store the value, mark a bit in dirtyFlags (1 listener, 2 item, 4 full
 * refresh) and request a rebind. executeBindings later takes and clears those bits and updates the
 * button's text, its selected state and its click listener. Clicks come back through ClickListener
 * into onClick, which reads the current listener and item at click time.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import action.ActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.AnimationItem;

public final class ActionTextBinding extends ActionTextBindingBase implements ClickListener.ClickHandler {

   public final AppCompatTextView cancelButton;
   public long dirtyFlags;
   public final FrameLayout mboundView0;
   /**
    * One shared callback with id 1. It is attached only on a full refresh, because the same
    * instance serves every later click.
    */
   public final ClickListener mcallback0;

   public ActionTextBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
   }

   private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // -1 does not last: invalidateAll at the end of the constructor overwrites it and leaves
      // only bit 4 set.
      this.dirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.cancelButton = (AppCompatTextView)bindings[1];
      this.cancelButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mcallback0 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      ActionListener listener = this.actionListener;
      AnimationItem item = this.item;
      if (listener != null) {
         listener.onActionClick(item);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AnimationItem item = this.item;
      // This is bit 2 (item set) or bit 4 (full refresh). For example, flags 4 after invalidateAll
      // gives 4, so the text is written even if no item is set yet, and a null item clears the
      // text and the selection.
      long itemChanged = 6L & flags;
      String name = itemChanged != 0L && item != null ? item.name : null;

      if ((flags & 4L) != 0L) {
         this.cancelButton.setOnClickListener(this.mcallback0);
      }

      if (itemChanged != 0L) {
         TextViewBindingAdapter.setText(this.cancelButton, name);
         this.cancelButton.setSelected(item != null && item.getSelected());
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setActionListener(ActionListener actionListener) {
      this.actionListener = actionListener;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setItem(AnimationItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      notifyChange();
      this.requestRebind();
   }
}
