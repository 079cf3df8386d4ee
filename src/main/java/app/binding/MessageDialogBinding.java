/*
 * Base for a three-view message dialog: a logo image, a title text and a message text. It also
 * holds a DeleteThemeViewModel, which a subclass is meant to assign through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import deletetheme.DeleteThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {
  public final AppCompatImageView logoImage;
  public final AppCompatTextView messageText;
  public final AppCompatTextView titleText;
  public DeleteThemeViewModel viewModel;

  /**
   * invoked by child class
   */
  public MessageDialogBinding(Object _bindingComponent, View _root, AppCompatImageView logoImage,
      AppCompatTextView titleText, AppCompatTextView messageText) {
      // Zero observable local fields; the model is a plain field and is not observed.
      super(_bindingComponent, _root, 0);
      this.logoImage = logoImage;
      this.titleText = titleText;
      this.messageText = messageText;
  }


  public abstract void setViewModel(DeleteThemeViewModel viewModel);
}
