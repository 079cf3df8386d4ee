/*
 * Holds the photo and selection frame of a video picker row, plus the presenter and call model a
 * subclass binds to them. inflate creates the row from item_video_picker through DataBindingUtil,
 * which builds the binding class declared for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;
import model.CallModel;
import app.model.user.ListPresenter;

public abstract class SelectableItemBinding2 extends ViewDataBinding {


  /**
   * Set only through setUserModel; the subclass decides whether a change rebinds anything.
   */
  public ListPresenter userModel;


  /**
   * The value a row reports when it is tapped; it may stay null until the subclass's setCallModel
   * runs.
   */
  public CallModel callModel;


  public final RoundedImageView ivPhotoRounded;


  public final FrameLayout selectFrame;




  public SelectableItemBinding2(Object _bindingComponent, View _root,
      RoundedImageView ivPhotoRounded, FrameLayout selectFrame) {
    // 0 observed fields, so neither model field triggers rebinding on its own.
    super(_bindingComponent, _root, 0);
    this.ivPhotoRounded = ivPhotoRounded;
    this.selectFrame = selectFrame;
  }

  /**
   * 0 is the value of View.VISIBLE.
   */
  public static final int DEFAULT_VISIBILITY = 0;

  public abstract void setUserModel(ListPresenter userModel);

  public abstract void setCallModel(CallModel callModel);


  /** Inflates item_video_picker (a video row of the video page). */
  public static SelectableItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // The generic result is inferred as this type, so the layout's binding class must extend it or
    // the assignment throws ClassCastException; with attach true the row is added to parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_video_picker, parent, attach);
  }
}
