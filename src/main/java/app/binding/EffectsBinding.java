/*
 * Holds the views of an effect preview layout and two EffectModel fields that a subclass fills and
 * binds. The constructor stores every view passed in. Six of them are also reachable under a
 * second set of names: ivAccept, ivAvatar, ivAvatarBackground, ivBackground, ivReject and
 * layoutPickTheme point at the same objects as ivPreview, ivPreviewRounded, ivEffect1 to ivEffect3
 * and buttonsLayout.
 */
package app.binding;

import elvilix.effects.EffectView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.customize.effect.EffectModel;
import androidx.databinding.ViewDataBinding;

public abstract class EffectsBinding extends ViewDataBinding {


  /**
   * Filled through the subclass's setEffectModel; it is a separate field from viewModel, so
   * setting one leaves the other as it was.
   */
  public EffectModel effectModel;

  /** The model CallScreenBinding5 stores and reads on a click. */
  public EffectModel viewModel;

  /** The layout's ids (fragment_call_theme) of the views below, as CustomizeEffectFragment names them. */
  public final AppCompatImageView ivAccept, ivAvatarBackground, ivBackground, ivReject;
  public final RoundedImageView ivAvatar;
  public final LinearLayoutCompat layoutPickTheme;


  public final View rootView;


  public final View topView;


  public final LinearLayoutCompat effectsLayout;


  public final EffectView effectView;


  public final AppCompatImageView ivPreview;


  public final RoundedImageView ivPreviewRounded;


  public final AppCompatImageView ivEffect1;


  public final AppCompatImageView ivEffect2;


  public final AppCompatImageView ivEffect3;


  public final LinearLayoutCompat buttonsLayout;


  public final PlayerView playerView;


  public final ConstraintLayout container;


  public final View view1;


  public final View view2;


  public final View view3;




  /**
   * Passing 0 to ViewDataBinding means no model field is observed for changes; subclasses must
   * request rebinding themselves.
   */
  public EffectsBinding(Object _bindingComponent, View _root, View rootView, View topView,
      LinearLayoutCompat effectsLayout, EffectView effectView, AppCompatImageView ivPreview,
      RoundedImageView ivPreviewRounded, AppCompatImageView ivEffect1,
      AppCompatImageView ivEffect2, AppCompatImageView ivEffect3,
      LinearLayoutCompat buttonsLayout, PlayerView playerView, ConstraintLayout container,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.topView = topView;
    this.effectsLayout = effectsLayout;
    this.effectView = effectView;
    this.ivPreview = ivPreview;
    this.ivPreviewRounded = ivPreviewRounded;
    this.ivEffect1 = ivEffect1;
    this.ivEffect2 = ivEffect2;
    this.ivEffect3 = ivEffect3;
    this.buttonsLayout = buttonsLayout;
    // The alias fields share the view objects, so a listener or image set through ivAccept is set
    // on ivPreview as well.
    this.ivAccept = ivPreview;
    this.ivAvatar = ivPreviewRounded;
    this.ivAvatarBackground = ivEffect1;
    this.ivBackground = ivEffect2;
    this.ivReject = ivEffect3;
    this.layoutPickTheme = buttonsLayout;
    this.playerView = playerView;
    this.container = container;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Each subclass decides how to store the model and whether to schedule a rebind.
   */
  public abstract void setEffectModel(EffectModel effectModel);

}
