/*
 * Holds a search bar's views and a DialPadViewModel for a subclass, and exposes five of those
 * views a second time under dial-pad field names. The second set holds the same objects:
 * etPhoneNumber is searchInput, ivCall is searchIcon, ivMessage is clearIcon, ivAddContact is
 * micIcon and ivDeleteLeft is backIcon.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import dialer.DialPadViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final AppCompatImageView clearIcon;

  public final AppCompatImageView micIcon;

  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  public final CallOverlayView toolbar;

  public DialPadViewModel viewModel;

  /** The same views under the names DialPadFragment reads: the number field and the call, SMS,
   * add-contact and delete icons. */
  public final AppCompatEditText etPhoneNumber;
  public final AppCompatImageView ivCall;
  public final AppCompatImageView ivMessage;
  public final AppCompatImageView ivAddContact;
  public final AppCompatImageView ivDeleteLeft;

  /**
   * invoked by child class
   */
  public SearchBarBinding(Object _bindingComponent, View _root, CallOverlayView toolbar,
      AppCompatEditText searchInput, AppCompatImageView searchIcon, AppCompatImageView micIcon,
      AppCompatImageView backIcon, AppCompatImageView clearIcon) {
      // Passes 1 as the local field count, so ViewDataBinding reserves tracking for one observable
      // field.
      super(_bindingComponent, _root, 1);
      this.toolbar = toolbar;
      this.searchInput = searchInput;
      this.searchIcon = searchIcon;
      this.micIcon = micIcon;
      this.backIcon = backIcon;
      this.clearIcon = clearIcon;
      // Because each alias is the same view object, a listener set through ivCall lands on
      // searchIcon, and text read from etPhoneNumber is searchInput's text.
      this.etPhoneNumber = searchInput;
      this.ivCall = searchIcon;
      this.ivMessage = clearIcon;
      this.ivAddContact = micIcon;
      this.ivDeleteLeft = backIcon;
  }


  public abstract void setViewModel(DialPadViewModel viewModel);
}
