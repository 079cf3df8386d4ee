/*
 * Binds a premium screen layout to a presenter and wires six buttons, each reporting a distinct
 * id. A tap reaches ClickListener, which calls onClick with the id given at construction. onClick
 * maps that id to one presenter call: 1 done, 2 restore, 3 cancel, 4 skip, 5 premium, 6 upgrade.
 * mapBindings fills fourteen slots: 0 is the root ConstraintLayout, 1 to 6 are the tagged views,
 * and 7 to 13 come from viewIndexes. The constructor passes them to the base class by position.
 * dirtyFlags bit 1 marks a new presenter and bit 2 a full refresh.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import premium.PremiumPresenter;
import wallpaperpicker.WallpaperPickerListener;

public final class PremiumBinding extends WallpaperPickerBinding implements ClickListener.ClickHandler {

   /**
    * Layout ids of the views reached by id, and the slot each one gets, 7 to 13.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final ClickListener premiumListener;
   public final ClickListener upgradeListener;
   public final ClickListener cancelListener;
   public final ClickListener skipListener;
   public final ClickListener doneListener;
   public final ClickListener restoreListener;

   static {
      viewIndexes.put(R.id.groupBottomButtons, 7);
      viewIndexes.put(R.id.topView, 8);
      viewIndexes.put(R.id.appCompatTextView26, 9);
      viewIndexes.put(R.id.ivPremium, 10);
      viewIndexes.put(R.id.tvFreeVersionWarning, 11);
      viewIndexes.put(R.id.viewPager, 12);
      viewIndexes.put(R.id.bottomView, 13);
   }

   public PremiumBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexes));
   }

   private PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[5], (View)bindings[13], (Group)bindings[7], (AppCompatImageView)bindings[1], (LinearLayoutCompat)bindings[2], (ConstraintLayout)bindings[0], (View)bindings[8], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (ViewPager2)bindings[12]);
      this.dirtyFlags = -1L;
      // Clears the binding tags that let mapBindings find these views.
      this.premiumButton.setTag((Object)null);
      this.doneButton.setTag((Object)null);
      this.restoreButton.setTag((Object)null);
      this.title.setTag((Object)null);
      this.upgradeButton.setTag((Object)null);
      this.cancelButton.setTag((Object)null);
      this.skipButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The id given here is what onClick switches on. For example, cancelListener carries 3, so a
      // tap on cancelButton (attached to it in executeBindings) ends in presenter.onCancel().
      // Changing an id means changing the matching case too.
      this.premiumListener = new ClickListener(this, 5);
      this.upgradeListener = new ClickListener(this, 6);
      this.cancelListener = new ClickListener(this, 3);
      this.skipListener = new ClickListener(this, 4);
      this.doneListener = new ClickListener(this, 1);
      this.restoreListener = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      // Each case reads the presenter anew and does nothing when it is null. An id outside 1 to 6
      // falls to default and is ignored.
      switch(id) {
      case 1: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onDone();
         }
         break;
      }
      case 2: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onRestore();
         }
         break;
      }
      case 3: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onCancel();
         }
         break;
      }
      case 4: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onSkip();
         }
         break;
      }
      case 5: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onPremium();
         }
         break;
      }
      case 6: {
         PremiumPresenter presenter = this.presenter;
         if (presenter != null) {
            presenter.onUpgrade();
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // All six listeners are attached together, on a full refresh only. They never change, so the
      // presenter bit needs no view work.
      if ((flags & 2L) != 0L) {
         this.premiumButton.setOnClickListener(this.premiumListener);
         this.doneButton.setOnClickListener(this.doneListener);
         this.restoreButton.setOnClickListener(this.restoreListener);
         this.upgradeButton.setOnClickListener(this.upgradeListener);
         this.cancelButton.setOnClickListener(this.cancelListener);
         this.skipButton.setOnClickListener(this.skipListener);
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
   public final void setPresenter(WallpaperPickerListener presenter) {
      // Stored in the inherited presenter field that onClick reads.
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
