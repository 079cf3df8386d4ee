/*
 * Binds one SIM row to a SimInfo and a SimSettings handler. setSimInfo and setSettings store the
 * value, set bit 2 or bit 1 of dirtyFlags, and request a rebind. executeBindings then writes the
 * SIM id, phone number and label into three text views, and on a full refresh (bit 4) attaches the
 * row's click listener. A tap on the root layout calls the handler's onSimClick with the current
 * SimInfo. Slots: 0 root layout, 1 id text, 2 title, 3 subtitle, 4 the icon found by viewIndexes.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.SimInfo;
import settings.SimSettings;

public final class SimCardBinding extends SimCardItemBinding implements ClickListener.ClickHandler {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final ClickListener rootListener;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView simNameText;

   static {
      viewIndexes.put(R.id.ivSimCard, 4);
   }

   public SimCardBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
   }

   private SimCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.simNameText = (AppCompatTextView)bindings[1];
      this.simNameText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.rootListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      // Both fields are read at tap time. simInfo may still be null and is passed on as is, while
      // a null settings makes the tap a no-op.
      SimInfo simInfo = this.simInfo;
      SimSettings settings = this.settings;
      if (settings != null) {
         settings.onSimClick(simInfo);
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SimInfo simInfo = this.simInfo;
      // Bit 2 or bit 4, so the texts are written both after setSimInfo and after invalidateAll.
      long simInfoChanged = flags & 6L;
      String idText = null;
      String label;
      String phoneNumber;
      if (simInfoChanged != 0L) {
         int simId;
         if (simInfo != null) {
            label = simInfo.getLabel();
            phoneNumber = simInfo.getPhoneNumber();
            simId = simInfo.getId();
         } else {
            // A null SimInfo shows id 0 as the text "0" and clears the title and subtitle through
            // the null values.
            simId = 0;
            label = null;
            phoneNumber = null;
         }

         // For example, getId() returning 2 puts "2" in simNameText; below, the phone number goes
         // to titleText and the label to subtitleText.
         idText = String.valueOf(simId);
      } else {
         phoneNumber = null;
         label = null;
      }

      // The listener object never changes, so it is attached only on a full refresh.
      if ((flags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.rootListener);
      }

      if (simInfoChanged != 0L) {
         TextViewBindingAdapter.setText(this.simNameText, idText);
         TextViewBindingAdapter.setText(this.titleText, phoneNumber);
         TextViewBindingAdapter.setText(this.subtitleText, label);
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
   public final void setSettings(SimSettings settings) {
      this.settings = settings;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setSimInfo(SimInfo simInfo) {
      this.simInfo = simInfo;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
