/*
 * Binds a coins screen layout to an AccountPresenter, and only the back button is wired: a tap on
 * it goes through ClickListener to onClick, which calls the presenter's onCoinsClick. mapBindings
 * fills eleven slots: slot 0 is the root ConstraintLayout, slot 1 the back button, and slots 2 to
 * 10 the views listed in viewIndexes. The constructor hands these to the base class in that
 * class's own parameter order. dirtyFlags uses bit 1 for the presenter and bit 2 for a full
 * refresh.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import account.AccountPresenter;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoinsBinding extends CoinsBindingBase implements ClickListener.ClickHandler {

   /**
    * Maps a layout id to a slot number for the views reached by id. Slots 0 and 1 are found
    * through their binding tags instead, which the constructor then clears.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final ClickListener presenterOnCoinsClickAndroidViewViewOnClickListener;

   static {
      viewIndexes.put(R.id.topView, 2);
      viewIndexes.put(R.id.appCompatTextView29, 3);
      viewIndexes.put(R.id.layoutCoins, 4);
      viewIndexes.put(R.id.appCompatImageView6, 5);
      viewIndexes.put(R.id.tvCoin, 6);
      viewIndexes.put(R.id.lottieLoadingView, 7);
      viewIndexes.put(R.id.frameFragment, 8);
      viewIndexes.put(R.id.layoutLoading, 9);
      viewIndexes.put(R.id.bottomView, 10);
   }

   public CoinsBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
   }

   private CoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[10], (FrameLayout)bindings[8], (AppCompatImageView)bindings[1], (LinearLayoutCompat)bindings[4], (FrameLayout)bindings[9], (LottieAnimationView)bindings[7], (View)bindings[2], (AppCompatTextView)bindings[6]);
      this.dirtyFlags = -1L;
      this.backButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.presenterOnCoinsClickAndroidViewViewOnClickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      AccountPresenter presenter = this.presenter;
      if (presenter != null) {
         presenter.onCoinsClick();
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshot and clear under the lock, so a bit that a setter sets after this point survives
      // for the next pass.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only a full refresh attaches the listener. Bit 1 alone needs no work, because onClick
      // reads the presenter field when the tap happens.
      if ((flags & 2L) != 0L) {
         this.backButton.setOnClickListener(this.presenterOnCoinsClickAndroidViewViewOnClickListener);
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
   public final void setPresenter(AccountPresenter presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
