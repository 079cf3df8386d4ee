/*
 * Binds a no-connection layout to a ShortcutStore presenter, with one live view: a tap on the
 * retry button reaches onClick through ClickListener and calls the presenter's refresh.
 * mapBindings fills six slots: slot 0 is the root ConstraintLayout, slot 1 the retry button, and
 * slots 2 to 5 come from viewIndexes. The constructor passes slots 2, 4, 3, 5 and 1 to the base
 * class in that order. dirtyFlags bit 1 marks a new presenter and bit 2 a full refresh.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import picker.image.ShortcutStore;

public final class NoInternetBinding extends NoInternetBindingBase implements ClickListener.ClickHandler {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final ClickListener refreshListener;

   static {
      viewIndexes.put(R.id.groupNoInternet, 2);
      viewIndexes.put(R.id.rvPhoto, 3);
      viewIndexes.put(R.id.lottieLoadingView, 4);
      viewIndexes.put(R.id.tvAlert, 5);
   }

   public NoInternetBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexes));
   }

   private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Group)bindings[2], (LottieAnimationView)bindings[4], (RecyclerView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.retryButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.refreshListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      // The presenter is read at tap time, so a presenter set after binding is used without any
      // rebind. With no presenter set, the tap does nothing.
      ShortcutStore presenter = this.presenter;
      if (presenter != null) {
         presenter.refresh();
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The listener is attached once per full refresh; setPresenter's bit 1 alone changes nothing
      // here.
      if ((flags & 2L) != 0L) {
         this.retryButton.setOnClickListener(this.refreshListener);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setPresenter(ShortcutStore presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
