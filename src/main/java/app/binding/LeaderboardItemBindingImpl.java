/*
 * Binds a leaderboard row. The constructor maps nine view slots, hands six of them to the
 * superclass and marks itself dirty through invalidateAll(). executeBindings() only clears
 * dirtyFlags and touches no view, so hasPendingBindings() reports true only between construction
 * or an invalidateAll() and the next pass.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LeaderboardItemBindingImpl extends ItemImageBinding {
   /**
    * Layout ids for slots 1 to 8. Slots 1 and 3, the two linearLayoutCompat entries, are mapped
    * but not passed on.
    */
   public static final SparseIntArray VIEW_TAGS = new SparseIntArray();
   public long dirtyFlags = -1L;

   public LeaderboardItemBindingImpl(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_TAGS));
   }

   // views[i] is the view mapped to binding index i; index 0 is the root layout
   private LeaderboardItemBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // Passes slots 2, 6, 8, 4, 5 and 7, which are the avatar, the left and right leaf images,
      // and the coins, name and rank text.
      super(component, view, (RoundedImageView) views[2], (AppCompatImageView) views[6], (AppCompatImageView) views[8], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[7]);
      ((ConstraintLayout) views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      VIEW_TAGS.put(R.id.linearLayoutCompat13, 1);
      VIEW_TAGS.put(R.id.ivAvatar, 2);
      VIEW_TAGS.put(R.id.linearLayoutCompat5, 3);
      VIEW_TAGS.put(R.id.tvCoins, 4);
      VIEW_TAGS.put(R.id.tvName, 5);
      VIEW_TAGS.put(R.id.ivLeafLeft, 6);
      VIEW_TAGS.put(R.id.tvRank, 7);
      VIEW_TAGS.put(R.id.ivLeafRight, 8);
   }

   @Override
   public final void executeBindings() {
      // Clears all bits without reading them; because there are no view updates, the pass only
      // ends the pending state.
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         // Sets bit 1 so hasPendingBindings() reports pending work until executeBindings() runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
