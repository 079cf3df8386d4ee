/*
 * Holds the views of a progress row (icon, custom ProgressBar, title, subtitle and value) together
 * with a ProgressModel and a CoinsItem for a subclass to bind. Each model has its own abstract
 * setter, so a subclass can rebind when either one changes.
 */
package app.binding;

import elvilix.colorcall.privarix.views.ProgressBar;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import coins.CoinsItem;
import app.model.progress.ProgressModel;

public abstract class ProgressItemBinding extends ViewDataBinding {


  public ProgressModel progressModel;


  /**
   * Bound apart from progressModel; either may be null while the other is set.
   */
  public CoinsItem stateModel;


  public final AppCompatImageView ivIcon;


  public final ProgressBar progressBar;


  public final AppCompatTextView tvTitle;


  public final AppCompatTextView tvSubtitle;


  public final AppCompatTextView tvValue;




  public ProgressItemBinding(Object _bindingComponent, View _root, AppCompatImageView ivIcon,
      ProgressBar progressBar, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      AppCompatTextView tvValue) {
    // 0 observed fields: neither model notifies this binding of changes by itself.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
  }

  /**
   * 0 is the value of View.VISIBLE.
   */
  public static final int DEFAULT_VISIBILITY = 0;

  /**
   * Implementations decide what a new progress model changes in the row.
   */
  public abstract void setProgressModel(ProgressModel progressModel);

  public abstract void setStateModel(CoinsItem stateModel);

}
