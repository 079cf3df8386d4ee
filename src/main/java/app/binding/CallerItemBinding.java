package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;

import app.privarix.dao.CallerItem;
import app.themes.ThemeInfo;

/**
 * Base for a caller row with two bound items: a CallerItem and a ThemeInfo. Setting either is left
 * to subclasses.
 */
public abstract class CallerItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public CallerItem primaryItem;

  public ThemeInfo secondaryItem;

  public final AppCompatImageView avatarView;
  public final View backgroundView;
  public final Group badgeGroup;
  public final AppCompatImageView selectedIcon;
  public final RoundedImageView avatarImage;
  public final AppCompatImageView checkIcon;
  public final RoundedImageView thumbnailImage;
  public final AppCompatImageView overlayIcon;
  public final AppCompatImageView moreIcon;
  public final View dividerView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The parameter order must match the subclass's arguments; many of them share a type, so a swap
   * would compile without error.
   */
  public CallerItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarView,
      View backgroundView, Group badgeGroup, AppCompatImageView selectedIcon,
      RoundedImageView avatarImage,
      AppCompatImageView checkIcon, RoundedImageView thumbnailImage,
      AppCompatImageView overlayIcon,
      AppCompatImageView moreIcon, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.badgeGroup = badgeGroup;
    this.selectedIcon = selectedIcon;
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.thumbnailImage = thumbnailImage;
    this.overlayIcon = overlayIcon;
    this.moreIcon = moreIcon;
    this.dividerView = dividerView;
  }

  public abstract void setSecondaryItem(ThemeInfo item);

  public abstract void setPrimaryItem(CallerItem primaryItem);

}
