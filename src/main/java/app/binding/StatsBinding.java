/*
 * Holds a card's six text labels and a divider, plus a ScreenEvents model that a subclass binds to
 * them. The model field is written only through the abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.model.callscreen.ScreenEvents;

public abstract class StatsBinding extends ViewDataBinding {


  /**
   * Stored by the subclass's setCallScreenModel; the subclass reads it when a label is tapped.
   */
  public ScreenEvents callScreenModel;


  public final AppCompatTextView tvLabel1;


  public final AppCompatTextView tvLabel2;


  public final AppCompatTextView tvLabel3;


  public final AppCompatTextView tvLabel4;


  public final AppCompatTextView tvLabel5;


  public final View divider;


  public final AppCompatTextView tvLabel6;




  public StatsBinding(Object _bindingComponent, View _root, AppCompatTextView tvLabel1,
      AppCompatTextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvLabel4,
      AppCompatTextView tvLabel5, View divider, AppCompatTextView tvLabel6) {
    // 0 observed fields, so changes inside the model do not trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.divider = divider;
    this.tvLabel6 = tvLabel6;
  }

  /**
   * Implementations decide how the model is stored and when rebinding happens.
   */
  public abstract void setCallScreenModel(ScreenEvents callScreenModel);

}
