/*
 * Binds a selectable photo tile to a PhotoInfo and a ShortcutStore presenter. setItem sets bit 1
 * and setPresenter bit 2 of dirtyFlags. executeBindings acts only on bit 4, set by invalidateAll,
 * where it attaches the click listener to selectBackground. A tap then calls the presenter's
 * onPhotoClick with the current item. Slots: 0 root, 1 selectBackground, 2 the rounded image and 3
 * the overlay; the last two are found through SENTINEL2.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import picker.image.ShortcutStore;
import photos.PhotoInfo;

public final class ThemeSelectBinding extends RoundedItemBinding implements ClickListener.ClickHandler {

   /**
    * Layout id to slot for the two views reached by id rather than by binding tag.
    */
   public static final SparseIntArray SENTINEL2;
   public long dirtyFlags;
   public final ClickListener listener;
   public final View selectBackground;


   static {
      SENTINEL2 = new SparseIntArray();

      SENTINEL2.put(R.id.ivBackground, 2);
      SENTINEL2.put(R.id.selectView, 3);
   }

   public ThemeSelectBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, SENTINEL2));
   }

   private ThemeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RoundedImageView)bindings[2], (FrameLayout)bindings[3]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.selectBackground = (View)bindings[1];
      this.selectBackground.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.listener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      // Item and presenter are read when the tap happens, so neither setter needs a rebind to take
      // effect. A null item is passed through, and a null presenter means the tap is ignored.
      PhotoInfo listItem = this.listItem;
      ShortcutStore presenter = this.presenter;
      if (presenter != null) {
         presenter.onPhotoClick(listItem);
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bits 1 and 2 alone leave the views untouched.
      if ((flags & 4L) != 0L) {
         this.selectBackground.setOnClickListener(this.listener);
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
   public final void setPresenter(ShortcutStore presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setItem(PhotoInfo listItem) {
      this.listItem = listItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
