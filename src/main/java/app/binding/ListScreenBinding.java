/*
 * Holds the views of a list screen (back icon, header row, recycler list, seek bar, title and
 * counter) and a ColorPickerHandler field for a subclass to bind. The header row is stored twice,
 * as headerLayout and as layoutAds, so code using either name reaches the same view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.effect.ColorPickerHandler;

public abstract class ListScreenBinding extends ViewDataBinding {


  /**
   * Set only through the subclass's setListModel; no view here reads it.
   */
  public ColorPickerHandler listModel;


  public final AppCompatImageView ivBack;


  public final View divider;


  /**
   * The same object as layoutAds, assigned from one constructor argument.
   */
  public final LinearLayoutCompat headerLayout;

  /** The layout's id for headerLayout (slot 11, R.id.layoutAds), as the customize-effect screen names it. */
  public final LinearLayoutCompat layoutAds;


  public final RecyclerView recyclerList;


  public final AppCompatSeekBar seekBar;


  public final View dividerBottom;


  public final AppCompatTextView tvTitle;


  public final AppCompatTextView tvCounter;




  public ListScreenBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack,
      View divider, LinearLayoutCompat headerLayout, RecyclerView recyclerList,
      AppCompatSeekBar seekBar, View dividerBottom, AppCompatTextView tvTitle,
      AppCompatTextView tvCounter) {
    // 0 observed fields: changes inside listModel do not trigger a rebind on their own.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.divider = divider;
    this.headerLayout = headerLayout;
    // Aliases the header row, so hiding or filling layoutAds changes headerLayout too.
    this.layoutAds = headerLayout;
    this.recyclerList = recyclerList;
    this.seekBar = seekBar;
    this.dividerBottom = dividerBottom;
    this.tvTitle = tvTitle;
    this.tvCounter = tvCounter;
  }

  /**
   * The subclass decides how to store the model and whether to rebind.
   */
  public abstract void setListModel(ColorPickerHandler listModel);

}
