/*
 * Binds a missions screen to a ProgressModel held by the superclass. Two ClickListeners with ids 1
 * and 2 are attached to backgroundImage and quaternaryText by executeBindings() whenever bit 2 of
 * dirtyFlags is set, which the constructor arranges through invalidateAll(). Taps come back
 * through onCallbackClick and reach the model current at that moment. For that reason setItem only
 * needs to swap the model and set bit 1.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ClickListener;
import app.model.progress.ProgressModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MissionsBindingImpl extends RankingBaseBinding implements ClickListener.ClickHandler {
   /**
    * Layout ids for slots 3 to 13; slots 1 and 2 are not in this map. Slots 9 and 10 are mapped
    * but not passed on.
    */
   public static final SparseIntArray VIEW_TAGS = new SparseIntArray();
   public final ClickListener acceptListener;
   public final ClickListener declineListener;
   // 1: model changed, 2: click listeners not yet attached
   public long dirtyFlags;

   public MissionsBindingImpl(View view, DataBindingComponent component) {
      // Fourteen slots: the root at 0 plus slots 1 to 13.
      this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, VIEW_TAGS));
   }

   // views[i] is the view mapped to binding index i; index 0 is the root layout
   private MissionsBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // Slot 1 becomes backgroundImage and slot 2 becomes quaternaryText, the two views that later
      // get listeners. The other nine views go to the superclass in the order its constructor
      // takes them.
      super(component, view, (AppCompatImageView) views[1], (View) views[13], (Group) views[4], (FrameLayout) views[12], (LottieAnimationView) views[8], (RecyclerView) views[6], (View) views[3], (AppCompatTextView) views[7], (AppCompatTextView) views[11], (AppCompatTextView) views[5], (AppCompatTextView) views[2]);
      // All bits set, so the first executeBindings() attaches the click listeners.
      this.dirtyFlags = -1L;
      this.backgroundImage.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.quaternaryText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.acceptListener = new ClickListener(this, 1);
      this.declineListener = new ClickListener(this, 2);
      // Overwrites the flags with 2, then calls requestRebind(); the listener bit is the only one executeBindings() acts on.
      this.invalidateAll();
   }

   static {
      VIEW_TAGS.put(R.id.topView, 3);
      VIEW_TAGS.put(R.id.groupMessage, 4);
      VIEW_TAGS.put(R.id.tvMessage, 5);
      VIEW_TAGS.put(R.id.rvMissions, 6);
      VIEW_TAGS.put(R.id.tvAlert, 7);
      VIEW_TAGS.put(R.id.lottieLoadingView, 8);
      VIEW_TAGS.put(R.id.layoutCoins, 9);
      VIEW_TAGS.put(R.id.appCompatImageView6, 10);
      VIEW_TAGS.put(R.id.tvCoin, 11);
      VIEW_TAGS.put(R.id.layoutLoadingFullscreen, 12);
      VIEW_TAGS.put(R.id.bottomView, 13);
   }

   @Override
   public final void onCallbackClick(int sourceId) {
      // Id 1 (acceptListener, on backgroundImage) calls onImageClick(), and id 2 (declineListener,
      // on quaternaryText) calls onTextClick(). Any other id, or a null model, does nothing.
      if(sourceId != 1) {
         if(sourceId == 2) {
            ProgressModel model = this.model;
            if(model != null) {
               model.onTextClick();
            }
         }
      } else {
         ProgressModel model = this.model;
         if(model != null) {
            model.onImageClick();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and zeroing the flags happen together under the lock, so a concurrent
         // invalidateAll() is either handled in this pass or triggers a later one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // setItem sets only bit 1, which skips this block. A model change needs no rebinding because
      // the listeners read this.model at tap time.
      if((flags & 2L) != 0L) {
         this.backgroundImage.setOnClickListener(this.acceptListener);
         this.quaternaryText.setOnClickListener(this.declineListener);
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
         // Assigns 2 instead of OR-ing it in, so a pending bit 1 is dropped; executeBindings()
         // does not act on bit 1 in any case.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setItem(ProgressModel model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // notifyChange() runs before requestRebind() for every new model, including null.
      this.notifyChange();
      this.requestRebind();
   }
}
