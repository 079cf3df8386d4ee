/*
 * Binds a list screen's back button and title to a SavedPickerViewModel. The constructor maps ten
 * slots and creates listeners with ids 1 and 2. invalidateAll() then schedules executeBindings(),
 * which attaches the listeners while bit 2 of dirtyFlags is set. A tap reaches onCallbackClick,
 * which calls onBackClick() or onTitleClick() on the model set at that moment, while setViewModel
 * only swaps the model and sets bit 1.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickListener;
import saved.SavedPickerViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemesFragmentBindingImpl extends ThemesBinding implements ClickListener.ClickHandler {
   /**
    * Layout ids for slots 3 to 9; the back button at slot 1 and the title at slot 2 are not in
    * this map. Slots 5, 7 and 8 are mapped but not passed on.
    */
   public static final SparseIntArray VIEW_TAGS = new SparseIntArray();
   public final ClickListener actionListener;
   public final ClickListener backListener;
   // 1: view model changed, 2: click listeners not yet attached
   public long dirtyFlags = -1L;

   public ThemesFragmentBindingImpl(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_TAGS));
   }

   // views[i] is the view mapped to binding index i; index 0 is the root layout
   private ThemesFragmentBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // Slots 1, 9, 3, 6, 4 and 2 become backButton, bottomView, groupEmpty, recyclerView, topView
      // and titleText.
      super(component, view, (AppCompatImageView) views[1], (View) views[9], (Group) views[3], (RecyclerView) views[6], (View) views[4], (AppCompatTextView) views[2]);
      this.backButton.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.titleText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.backListener = new ClickListener(this, 1);
      this.actionListener = new ClickListener(this, 2);
      this.invalidateAll();
   }

   static {
      VIEW_TAGS.put(R.id.groupEmpty, 3);
      VIEW_TAGS.put(R.id.topView, 4);
      VIEW_TAGS.put(R.id.tvTitle, 5);
      VIEW_TAGS.put(R.id.rvTheme, 6);
      VIEW_TAGS.put(R.id.appCompatImageView4, 7);
      VIEW_TAGS.put(R.id.tvEmpty, 8);
      VIEW_TAGS.put(R.id.bottomView, 9);
   }

   @Override
   public final void onCallbackClick(int sourceId) {
      // Example: a tap on titleText fires actionListener with id 2 and calls onTitleClick(), while
      // id 1 from backButton calls onBackClick(). Either call is skipped when viewModel is null.
      if(sourceId != 1) {
         if(sourceId == 2) {
            SavedPickerViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.onTitleClick();
            }
         }
      } else {
         SavedPickerViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.onBackClick();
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

      // Bit 1 from setViewModel on its own skips this block. The listeners stay valid because they
      // look up viewModel on each tap.
      if((flags & 2L) != 0L) {
         this.backButton.setOnClickListener(this.backListener);
         this.titleText.setOnClickListener(this.actionListener);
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
         // Replaces all bits with 2, so the next pass reattaches both listeners.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(SavedPickerViewModel viewModel) {
      // Assigns before marking dirty, so the next executeBindings() pass reads the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
