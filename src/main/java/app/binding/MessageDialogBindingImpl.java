/*
 * Connects the logo, title and message views of a dialog to a DeleteThemeViewModel. Three
 * ClickListeners with source ids 1, 2 and 3 are attached during executeBindings() whenever bit 2
 * of dirtyFlags is set. A tap comes back to onCallbackClick, which calls the matching method on
 * whatever model is set at that moment. setViewModel only records the model and sets bit 1, which
 * does not reattach the listeners.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import deletetheme.DeleteThemeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MessageDialogBindingImpl extends MessageDialogBinding implements ClickListener.ClickHandler {
   /**
    * Holds three layout ids at slots 4 to 6, beyond slots 1 to 3, which go to the superclass.
    */
   public static final SparseIntArray VIEW_TAGS = new SparseIntArray();
   public final ClickListener buttonListener;
   // 1: view model changed, 2: click listeners not yet attached
   public long dirtyFlags = -1L;
   public final ClickListener rootListener;
   public final ClickListener textListener;

   public MessageDialogBindingImpl(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_TAGS));
   }

   // views[i] is the view mapped to binding index i; index 0 is the root layout
   private MessageDialogBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // Slots 1 to 3 become logoImage, titleText and messageText, and their tags are then cleared
      // to null.
      super(component, view, (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
      this.logoImage.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.titleText.setTag(null);
      this.messageText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The ids follow the click targets: 1 for the logo, 2 for the title and 3 for the message,
      // matching the branches in onCallbackClick.
      this.textListener = new ClickListener(this, 2);
      this.buttonListener = new ClickListener(this, 3);
      this.rootListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   static {
      VIEW_TAGS.put(R.id.ivLogo, 4);
      VIEW_TAGS.put(R.id.tvTitle, 5);
      VIEW_TAGS.put(R.id.tvMessage, 6);
   }

   @Override
   public final void onCallbackClick(int sourceId) {
      // Example: tapping the title fires textListener with id 2, which passes the first test,
      // takes the else branch and calls onTitleClick(). Each branch copies viewModel to a local
      // and does nothing if it is null.
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId == 3) {
               DeleteThemeViewModel viewModel = this.viewModel;
               if(viewModel != null) {
                  viewModel.onMessageClick();
               }
            }
         } else {
            DeleteThemeViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.onTitleClick();
            }
         }
      } else {
         DeleteThemeViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.onLogoClick();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 on its own, as set by setViewModel, skips this block. The listeners need no model
      // here because they read this.viewModel on each tap.
      if((flags & 2L) != 0L) {
         this.logoImage.setOnClickListener(this.rootListener);
         this.titleText.setOnClickListener(this.textListener);
         this.messageText.setOnClickListener(this.buttonListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets only bit 2, so calling invalidateAll() later reattaches the same three listeners.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(DeleteThemeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Runs notifyChange() and then requestRebind() after every setViewModel call, even when the value is unchanged.
      this.notifyChange();
      this.requestRebind();
   }
}
