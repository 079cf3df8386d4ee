package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import picker.image.ShortcutStore;

/**
 * Binding base of fragment_image_picker: the photo list, its loading animation and the no-internet
 * group with its retry button.
 */
public abstract class NoInternetBindingBase extends ViewDataBinding {
   public final Group groupNoInternet;
   public final LottieAnimationView lottieLoadingView;
   public final RecyclerView rvPhoto;
   public final AppCompatTextView tvAlert;
   public final AppCompatTextView retryButton;
   /**
    * Null until a subclass's setPresenter stores it.
    */
   public ShortcutStore presenter;

   public NoInternetBindingBase(Object bindingComponent, View root, Group groupNoInternet,
         LottieAnimationView lottieLoadingView, RecyclerView rvPhoto, AppCompatTextView tvAlert,
         AppCompatTextView retryButton) {
      // Zero because this binding observes no fields.
      super(bindingComponent, root, 0);
      this.groupNoInternet = groupNoInternet;
      this.lottieLoadingView = lottieLoadingView;
      this.rvPhoto = rvPhoto;
      this.tvAlert = tvAlert;
      this.retryButton = retryButton;
   }

   /**
    * Subclasses store the value in presenter and request a rebind.
    */
   public abstract void setPresenter(ShortcutStore presenter);
}
