/*
 * Holds the views of a video preview layout and a PreviewContract variable for a concrete
 * subclass. The constructor renames its arguments: middleSpace goes to overlayView, miniPlay to
 * btnPreview, miniPlayBack to ivBackground, videoView to playerView and controlsLayout to
 * controlsView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;
import app.preview.PreviewContract;

public abstract class PlayerBinding extends ViewDataBinding {

   public final View controlsView;
   public final View overlayView;
   public final AppCompatImageView btnPreview;
   public final AppCompatImageView ivBackground;
   public PreviewContract presenter;
   public final PlayerView playerView;

   public PlayerBinding(Object bindingComponent, View root, View middleSpace, AppCompatImageView miniPlay, AppCompatImageView miniPlayBack, PlayerView videoView, View controlsLayout) {
      super(bindingComponent, root, 0);
      this.overlayView = middleSpace;
      this.btnPreview = miniPlay;
      this.ivBackground = miniPlayBack;
      this.playerView = videoView;
      this.controlsView = controlsLayout;
   }

   public abstract void setPresenter(PreviewContract presenter);
}
