package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import account.AccountPresenter;

/**
 * Binding base of activity_account: header with the coin count, the fragment frame and the loading
 * layer.
 */
public abstract class CoinsBindingBase extends ViewDataBinding {
   public final View bottomView;
   public final FrameLayout frameFragment;
   public final AppCompatImageView backButton;
   public final LinearLayoutCompat layoutCoins;
   public final FrameLayout layoutLoading;
   public final LottieAnimationView lottieLoadingView;
   public final View topView;
   public final AppCompatTextView tvCoin;
   /** The coin count, as the account screen names it. */
   public final AppCompatTextView textCoins;
   public AccountPresenter presenter;

   /**
    * Arguments follow the field order above. bottomView and topView are both plain Views, so
    * swapping them still compiles.
    */
   public CoinsBindingBase(Object bindingComponent, View root, View bottomView, FrameLayout frameFragment,
         AppCompatImageView backButton, LinearLayoutCompat layoutCoins, FrameLayout layoutLoading,
         LottieAnimationView lottieLoadingView, View topView, AppCompatTextView tvCoin) {
      // There are no observable fields; the presenter is a plain variable.
      super(bindingComponent, root, 0);
      this.bottomView = bottomView;
      this.frameFragment = frameFragment;
      this.backButton = backButton;
      this.layoutCoins = layoutCoins;
      this.layoutLoading = layoutLoading;
      this.lottieLoadingView = lottieLoadingView;
      this.topView = topView;
      this.tvCoin = tvCoin;
      // textCoins and tvCoin are the same view, so writing through either name changes that one
      // view.
      this.textCoins = tvCoin;
   }

   public abstract void setPresenter(AccountPresenter presenter);
}
