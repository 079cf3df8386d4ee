package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_dial_pad_small: the twelve keys of the small dial pad, the star key in a frame.
 */
public abstract class DialPadSmallBinding extends ViewDataBinding {
   /**
    * starButton is a FrameLayout, while the other eleven keys are text views.
    */
   public final FrameLayout starButton;
   public final AppCompatTextView digit8Button;
   public final AppCompatTextView digit5Button;
   public final AppCompatTextView digit4Button;
   public final AppCompatTextView hashButton;
   public final AppCompatTextView digit9Button;
   public final AppCompatTextView digit1Button;
   public final AppCompatTextView digit7Button;
   public final AppCompatTextView digit6Button;
   public final AppCompatTextView digit3Button;
   public final AppCompatTextView digit2Button;
   public final AppCompatTextView digit0Button;

   /**
    * The argument order is 8, 5, 4, hash, 9, 1, 7, 6, 3, 2, 0, not key order. Eleven arguments
    * share one type, so a misplaced one still compiles.
    */
   public DialPadSmallBinding(Object bindingComponent,
         View root,
         FrameLayout starButton,
         AppCompatTextView digit8Button,
         AppCompatTextView digit5Button,
         AppCompatTextView digit4Button,
         AppCompatTextView hashButton,
         AppCompatTextView digit9Button,
         AppCompatTextView digit1Button,
         AppCompatTextView digit7Button,
         AppCompatTextView digit6Button,
         AppCompatTextView digit3Button,
         AppCompatTextView digit2Button,
         AppCompatTextView digit0Button) {
      // This binding has no observable fields and no variables; it holds views only.
      super(bindingComponent, root, 0);
      this.starButton = starButton;
      this.digit8Button = digit8Button;
      this.digit5Button = digit5Button;
      this.digit4Button = digit4Button;
      this.hashButton = hashButton;
      this.digit9Button = digit9Button;
      this.digit1Button = digit1Button;
      this.digit7Button = digit7Button;
      this.digit6Button = digit6Button;
      this.digit3Button = digit3Button;
      this.digit2Button = digit2Button;
      this.digit0Button = digit0Button;
   }
}
