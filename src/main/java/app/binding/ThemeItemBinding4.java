/*
 * Holds the views of a theme list item together with a ContactHandler and a ThemeInfo for a
 * subclass to bind. The constructor stores five of the views a second time under other names:
 * ivAccept, ivAvatar, ivAvatarBackground, ivBackground and ivReject point at the same objects as
 * ivPreview, ivPreviewRounded, ivIcon, ivAvatarRounded and ivBadge. Code using either set of names
 * therefore works on one view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;

import app.privarix.dao.ThemeInfo;
import androidx.databinding.ViewDataBinding;
import app.model.theme.ContactHandler;

public abstract class ThemeItemBinding4 extends ViewDataBinding {


  public ContactHandler themeModel;


  /**
   * Bound apart from themeModel through its own setter; either may be null.
   */
  public ThemeInfo layoutModel;


  public final View rootView;


  public final Group groupContainer;


  public final AppCompatImageView ivPreview;


  public final RoundedImageView ivPreviewRounded;


  public final AppCompatImageView ivIcon;


  public final RoundedImageView ivAvatarRounded;


  public final AppCompatImageView ivBadge;




  public ThemeItemBinding4(Object _bindingComponent, View _root, View rootView,
      Group groupContainer, AppCompatImageView ivPreview, RoundedImageView ivPreviewRounded,
      AppCompatImageView ivIcon, RoundedImageView ivAvatarRounded,
      AppCompatImageView ivBadge) {
    // 0 observed fields, so neither model field triggers rebinding by itself.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.ivPreview = ivPreview;
    this.ivPreviewRounded = ivPreviewRounded;
    this.ivIcon = ivIcon;
    this.ivAvatarRounded = ivAvatarRounded;
    this.ivBadge = ivBadge;
    // The aliases are final and share the view objects, so a listener or image set through one
    // name shows on the other as well.
    this.ivBackground = ivAvatarRounded;
    this.ivReject = ivBadge;
    this.ivAccept = ivPreview;
    this.ivAvatar = ivPreviewRounded;
    this.ivAvatarBackground = ivIcon;
  }

  /**
   * The same views under item_personalize_theme's ids, as the personalize theme list and
   * IncomingCallBinding2 name them: background, reject and accept buttons, avatar and its frame.
   */
  public final RoundedImageView ivBackground;

  public final AppCompatImageView ivReject;

  public final AppCompatImageView ivAccept;

  public final RoundedImageView ivAvatar;

  public final AppCompatImageView ivAvatarBackground;

  /**
   * 0 is the value of View.VISIBLE.
   */
  public static final int DEFAULT_VISIBILITY = 0;

  public abstract void setThemeModel(ContactHandler themeModel);

  public abstract void setLayoutModel(ThemeInfo layoutModel);

}
