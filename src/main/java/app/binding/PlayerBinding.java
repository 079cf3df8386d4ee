package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;
import preview.PreviewPresenter;

/**
 * Base for the video preview layout. It has a player view and mini play controls.
 */
public abstract class PlayerBinding extends ViewDataBinding {

   public final View controlsLayout;
   public final View middleSpace;
   public final AppCompatImageView miniPlay;
   public final AppCompatImageView miniPlayBack;
   public PreviewPresenter presenter;
   public final PlayerView videoView;

   /**
    * The argument order, with the spacer before the play icons and the player before controls,
    * must be kept by subclasses.
    */
   public PlayerBinding(Object bindingComponent, View root, View middleSpace, AppCompatImageView miniPlay, AppCompatImageView miniPlayBack, PlayerView videoView, View controlsLayout) {
      super(bindingComponent, root, 0);
      this.middleSpace = middleSpace;
      this.miniPlay = miniPlay;
      this.miniPlayBack = miniPlayBack;
      this.videoView = videoView;
      this.controlsLayout = controlsLayout;
   }

   /**
    * Implementations store the preview presenter.
    */
   public abstract void setPresenter(PreviewPresenter presenter);
}
