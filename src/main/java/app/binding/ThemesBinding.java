/*
 * Holds six views of a list screen (a back button, a title, a RecyclerView, the groupEmpty Group,
 * and a top and a bottom view) plus a SavedPickerViewModel. A subclass is meant to assign the
 * model through the abstract setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import saved.SavedPickerViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThemesBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;
  public final View bottomView;
  public final Group groupEmpty;
  public final RecyclerView recyclerView;
  public final View topView;
  public final AppCompatTextView titleText;
  public SavedPickerViewModel viewModel;

  /**
   * invoked by child class
   */
  public ThemesBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      View bottomView, Group groupEmpty, RecyclerView recyclerView, View topView,
      AppCompatTextView titleText) {
      // Zero observable local fields; viewModel is a plain field and is not observed.
      super(_bindingComponent, _root, 0);
      this.backButton = backButton;
      this.bottomView = bottomView;
      this.groupEmpty = groupEmpty;
      this.recyclerView = recyclerView;
      this.topView = topView;
      this.titleText = titleText;
  }


  public abstract void setViewModel(SavedPickerViewModel viewModel);
}
