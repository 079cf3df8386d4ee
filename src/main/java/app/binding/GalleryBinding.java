/*
 * Holds an image view and a photo RecyclerView together with a LanguagePresenter variable; a
 * concrete subclass fills the views from the inflated layout and implements setPresenter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import languagescreen.LanguagePresenter;

public abstract class GalleryBinding extends ViewDataBinding {

   public final AppCompatImageView imageView;
   public LanguagePresenter presenter;
   public final RecyclerView rvPhotoList;

   public GalleryBinding(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView rvPhotoList) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.rvPhotoList = rvPhotoList;
   }

   public abstract void setPresenter(LanguagePresenter presenter);
}
