/*
 * Holds the views of a top bar with a back icon, header, subtitle, action row and pager, plus a
 * ContactHandler for a subclass to bind. The constructor also stores the header as tvContinue and
 * the action row as layoutAds, so code using either name reaches the same view. The listener
 * accessor pair reads themeModel directly but writes through the abstract setThemeModel. Any
 * rebinding on a new listener therefore depends on the subclass.
 */
package app.binding;

import elvilix.uilab.textview.scale.ScaleTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import app.model.theme.ContactHandler;

public abstract class TopBarBinding extends ViewDataBinding {


  public ContactHandler themeModel;


  public final AppCompatImageView ivBack;


  public final View divider;


  public final LinearLayoutCompat actionsLayout;


  public final View spacer;


  public final AppCompatTextView tvHeader;


  public final ScaleTextView tvSubtitle;


  public final ViewPager2 viewPager;




  public TopBarBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack,
      View divider, LinearLayoutCompat actionsLayout, View spacer, AppCompatTextView tvHeader,
      ScaleTextView tvSubtitle, ViewPager2 viewPager) {
    // 0 observed fields, so themeModel changes are not watched automatically.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.divider = divider;
    this.actionsLayout = actionsLayout;
    this.spacer = spacer;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.viewPager = viewPager;
    // Both alias pairs share one object each, so hiding tvContinue hides tvHeader.
    this.tvContinue = tvHeader;
    this.layoutAds = actionsLayout;
  }

  /** The personalize screen's names: its Continue button (tvHeader) and its ad area (actionsLayout). */
  public final AppCompatTextView tvContinue;

  public final LinearLayoutCompat layoutAds;

  /** The screen handing itself in as the bar's click receiver (themeModel). */
  public ContactHandler getOnContactClickListener() { return themeModel; }

  /**
   * Goes through setThemeModel rather than the field, so in BottomBarBinding it also marks the
   * dirty bit, notifies and requests a rebind.
   */
  public void setOnContactClickListener(ContactHandler listener) { setThemeModel(listener); }

  /**
   * Subclasses store the handler and decide what a change rebinds.
   */
  public abstract void setThemeModel(ContactHandler themeModel);

}
