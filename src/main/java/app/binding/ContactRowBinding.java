/*
 * Holds the views of a contact row (three texts, an icon and two dividers) plus a
 * PermissionListener variable, which a concrete subclass sets through setPresenter and uses in its
 * bindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import dialogs2.PermissionListener;

public abstract class ContactRowBinding extends ViewDataBinding {

   public final View bottomDivider;
   public final AppCompatImageView imageView;
   public PermissionListener presenter;
   public final AppCompatTextView statusText;
   public final AppCompatTextView subtitleText;
   public final View topDivider;
   public final AppCompatTextView titleText;

   public ContactRowBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView imageView, View topDivider, View bottomDivider, AppCompatTextView statusText) {
      // The 0 tells ViewDataBinding there are no observable fields to watch, so changes arrive
      // only through the setter.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.imageView = imageView;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.statusText = statusText;
   }

   public abstract void setPresenter(PermissionListener presenter);
}
