/*
 * Holds a rounded image and a selection overlay for a photo row, plus a PhotoInfo item and a
 * ShortcutStore presenter that concrete subclasses set through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;
import picker.image.ShortcutStore;
import photos.PhotoInfo;

public abstract class RoundedItemBinding extends ViewDataBinding {

   /**
    * Passed to ViewDataBinding as the count of observable fields, zero here.
    */
   public static final int SENTINEL = 0;
   public ShortcutStore presenter;
   public PhotoInfo listItem;
   public final RoundedImageView roundImage;
   public final FrameLayout selectOverlay;

   public RoundedItemBinding(Object bindingComponent, View root, RoundedImageView roundImage, FrameLayout selectOverlay) {
      super(bindingComponent, root, SENTINEL);
      this.roundImage = roundImage;
      this.selectOverlay = selectOverlay;
   }

   public abstract void setItem(PhotoInfo listItem);

   public abstract void setPresenter(ShortcutStore presenter);
}
