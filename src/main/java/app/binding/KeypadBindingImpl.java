/*
 * Binds a twelve-key dial pad. The constructor looks up the views, tags each key with its
 * character and creates one ClickListener per key. invalidateAll() then schedules the first
 * executeBindings(), which attaches those listeners because bit 2 of dirtyFlags is set. Each
 * listener carries the source id that onCallbackClick on this object receives: digits one to nine
 * use their own value, while star, zero and hash use 10, 11 and 12. hasPendingBindings,
 * executeBindings and invalidateAll share dirtyFlags under this object's lock.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class KeypadBindingImpl extends DialPadSmallBinding implements ClickListener.ClickHandler {
   /**
    * Maps seven layout ids to binding slots 13 to 19. mapBindings fills those slots, but the
    * constructor passes none of them to the superclass.
    */
   public static final SparseIntArray VIEW_TAGS = new SparseIntArray();
   public final ClickListener digit0Listener;
   public final ClickListener digit1Listener;
   public final ClickListener digit2Listener;
   public final ClickListener digit3Listener;
   public final ClickListener digit4Listener;
   public final ClickListener digit5Listener;
   public final ClickListener digit6Listener;
   public final ClickListener digit7Listener;
   public final ClickListener digit8Listener;
   public final ClickListener digit9Listener;
   // 2: click listeners not yet attached
   public long dirtyFlags;
   public final ClickListener hashListener;
   public final ClickListener starListener;

   public KeypadBindingImpl(View view, DataBindingComponent component) {
      // Twenty slots: index 0 for the root, 1 to 12 for the views handed to the superclass, and 13
      // to 19 from VIEW_TAGS.
      this(view, component, ViewDataBinding.mapBindings(component, view, 20, null, VIEW_TAGS));
   }

   // views[i] is the view mapped to binding index i; index 0 is the root layout
   private KeypadBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(component, view, (FrameLayout) views[10], (AppCompatTextView) views[8], (AppCompatTextView) views[5], (AppCompatTextView) views[4], (AppCompatTextView) views[12], (AppCompatTextView) views[9], (AppCompatTextView) views[1], (AppCompatTextView) views[7], (AppCompatTextView) views[6], (AppCompatTextView) views[3], (AppCompatTextView) views[2], (AppCompatTextView) views[11]);
      // Overwritten with 2 by invalidateAll() at the end of this constructor.
      this.dirtyFlags = -1L;
      // Each key's tag is replaced with its character, so reading a key's tag afterwards gives
      // "*", "#" or its digit as a String.
      this.starButton.setTag("*");
      ((ConstraintLayout) views[0]).setTag(null);
      this.digit8Button.setTag("8");
      this.digit5Button.setTag("5");
      this.digit4Button.setTag("4");
      this.hashButton.setTag("#");
      this.digit9Button.setTag("9");
      this.digit1Button.setTag("1");
      this.digit7Button.setTag("7");
      this.digit6Button.setTag("6");
      this.digit3Button.setTag("3");
      this.digit2Button.setTag("2");
      this.digit0Button.setTag("0");
      // Stores this binding on the root under R.id.dataBinding, which is where
      // DataBindingUtil.getBinding(view) looks it up.
      view.setTag(R.id.dataBinding, this);
      this.digit9Listener = new ClickListener(this, 9);
      this.digit7Listener = new ClickListener(this, 7);
      this.digit5Listener = new ClickListener(this, 5);
      this.digit3Listener = new ClickListener(this, 3);
      // Zero gets id 11, after star at 10, so the twelve ids run from 1 to 12 with no gaps.
      this.digit0Listener = new ClickListener(this, 11);
      this.hashListener = new ClickListener(this, 12);
      this.digit8Listener = new ClickListener(this, 8);
      this.digit6Listener = new ClickListener(this, 6);
      this.digit4Listener = new ClickListener(this, 4);
      this.digit2Listener = new ClickListener(this, 2);
      this.digit1Listener = new ClickListener(this, 1);
      this.starListener = new ClickListener(this, 10);
      this.invalidateAll();
   }

   static {
      VIEW_TAGS.put(R.id.appCompatTextView18, 13);
      VIEW_TAGS.put(R.id.appCompatTextView31, 14);
      VIEW_TAGS.put(R.id.appCompatTextView32, 15);
      VIEW_TAGS.put(R.id.appCompatTextView33, 16);
      VIEW_TAGS.put(R.id.appCompatTextView34, 17);
      VIEW_TAGS.put(R.id.appCompatTextView35, 18);
      VIEW_TAGS.put(R.id.appCompatTextView36, 19);
   }

   @Override
   public final void onCallbackClick(int sourceId) {
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copies and clears the flags under the lock. A concurrent invalidateAll() therefore
         // either lands before the copy and is handled in this pass, or lands after it and
         // triggers another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Listeners are attached only when bit 2 is set: after construction with -1, or after invalidateAll()
      // sets 2.
      if((flags & 2L) != 0L) {
         this.starButton.setOnClickListener(this.starListener);
         this.digit8Button.setOnClickListener(this.digit8Listener);
         this.digit5Button.setOnClickListener(this.digit5Listener);
         this.digit4Button.setOnClickListener(this.digit4Listener);
         this.hashButton.setOnClickListener(this.hashListener);
         this.digit9Button.setOnClickListener(this.digit9Listener);
         this.digit1Button.setOnClickListener(this.digit1Listener);
         this.digit7Button.setOnClickListener(this.digit7Listener);
         this.digit6Button.setOnClickListener(this.digit6Listener);
         this.digit3Button.setOnClickListener(this.digit3Listener);
         this.digit2Button.setOnClickListener(this.digit2Listener);
         this.digit0Button.setOnClickListener(this.digit0Listener);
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
         // Replaces every bit with 2 instead of OR-ing it in. requestRebind() then schedules
         // executeBindings(), which reattaches all twelve listeners.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
