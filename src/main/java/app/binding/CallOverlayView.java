package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dialer.KeypadPresenter;

/**
 * Binding base of layout_dial_pad: the twelve keys of the dial pad, the star key in a frame, and the
 * presenter the keys report to.
 */
public abstract class CallOverlayView extends ViewDataBinding {
   /**
    * keyStar is a FrameLayout, not a text view like the other eleven keys.
    */
   public final FrameLayout keyStar;
   public final AppCompatTextView keyEight;
   public final AppCompatTextView keyFive;
   public final AppCompatTextView keyFour;
   public final AppCompatTextView keyHash;
   public final AppCompatTextView keyNine;
   public final AppCompatTextView keyOne;
   public final AppCompatTextView keySeven;
   public final AppCompatTextView keySix;
   public final AppCompatTextView keyThree;
   public final AppCompatTextView keyTwo;
   public final AppCompatTextView keyZero;
   /**
    * This starts null and is set only through setPresenter's implementation.
    */
   public KeypadPresenter mPresenter;

   /**
    * Keys arrive in layout order, not digit order. All but keyStar share one type, so passing them
    * in the wrong order still compiles and binds the wrong views.
    */
   public CallOverlayView(Object bindingComponent,
         View root,
         FrameLayout keyStar,
         AppCompatTextView keyEight,
         AppCompatTextView keyFive,
         AppCompatTextView keyFour,
         AppCompatTextView keyHash,
         AppCompatTextView keyNine,
         AppCompatTextView keyOne,
         AppCompatTextView keySeven,
         AppCompatTextView keySix,
         AppCompatTextView keyThree,
         AppCompatTextView keyTwo,
         AppCompatTextView keyZero) {
      // There are no observable fields; the presenter is a plain variable set through
      // setPresenter.
      super(bindingComponent, root, 0);
      this.keyStar = keyStar;
      this.keyEight = keyEight;
      this.keyFive = keyFive;
      this.keyFour = keyFour;
      this.keyHash = keyHash;
      this.keyNine = keyNine;
      this.keyOne = keyOne;
      this.keySeven = keySeven;
      this.keySix = keySix;
      this.keyThree = keyThree;
      this.keyTwo = keyTwo;
      this.keyZero = keyZero;
   }

   public abstract void setPresenter(KeypadPresenter presenter);
}
