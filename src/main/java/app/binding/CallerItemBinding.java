/*
 * Holds the views of one saved-theme picker list item and two bound values, a
 * SavedThemePickerListener and a ThemeInfo. The views are an avatar, a selection marker and icon,
 * a badge group, an effect icon, a background, and accept and reject icons. inflate builds the
 * item from the item_saved_theme_picker layout, and subclasses implement the two setters that
 * store the bound values.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;

import savedpicker.SavedThemePickerListener;
import app.privarix.dao.ThemeInfo;

public abstract class CallerItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public SavedThemePickerListener primaryItem;

  public ThemeInfo secondaryItem;

  public final AppCompatImageView avatarView;
  public final View selectView;
  public final Group badgeGroup;
  public final AppCompatImageView selectedIcon;
  public final RoundedImageView avatarImage;
  public final AppCompatImageView ivEffect;
  public final RoundedImageView ivBackground;
  public final AppCompatImageView ivReject;
  public final AppCompatImageView ivAccept;
  public final View dividerView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public CallerItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarView,
      View selectView, Group badgeGroup, AppCompatImageView selectedIcon,
      RoundedImageView avatarImage,
      AppCompatImageView ivEffect, RoundedImageView ivBackground,
      AppCompatImageView ivReject,
      AppCompatImageView ivAccept, View dividerView) {
    // The 0 passed here means the binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.selectView = selectView;
    this.badgeGroup = badgeGroup;
    this.selectedIcon = selectedIcon;
    this.avatarImage = avatarImage;
    this.ivEffect = ivEffect;
    this.ivBackground = ivBackground;
    this.ivReject = ivReject;
    this.ivAccept = ivAccept;
    this.dividerView = dividerView;
  }

  /**
   * An implementation stores the ThemeInfo in secondaryItem and schedules a rebind.
   */
  public abstract void setSecondaryItem(ThemeInfo item);

  /**
   * An implementation stores the listener in primaryItem and schedules a rebind.
   */
  public abstract void setPrimaryItem(SavedThemePickerListener primaryItem);

    public static CallerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. With attachToRoot false the item is not added to root,
        // which only supplies its layout parameters.
        return inflateInternal(inflater, elvilix.colorcall.privarix.R.layout.item_saved_theme_picker, root, attachToRoot, null);
    }
}
