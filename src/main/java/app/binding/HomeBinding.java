/*
 * Holds the views of a billing screen layout and a BillingViewModel variable for a concrete
 * subclass to bind. The constructor only copies each view argument into its final field. Most
 * fields keep their parameter name, but firstImage is kept as btnPurchase and firstText as
 * tvTerms. Arguments are taken by position, so a caller must pass the views in exactly the
 * declared order: 25 arguments in all, counting the component and the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

   /**
    * Set through setViewModel by the subclass; the code here neither reads nor writes it.
    */
   public BillingViewModel mViewModel;
   public final View firstView;
   public final View secondView;
   public final View thirdView;
   public final View fourthView;
   public final View fifthView;
   public final Group group;
   public final AppCompatImageView btnPurchase;
   public final AppCompatImageView secondImage;
   public final LinearLayoutCompat firstLayout;
   public final LinearLayoutCompat secondLayout;
   public final LinearLayoutCompat thirdLayout;
   public final LinearLayoutCompat fourthLayout;
   public final LinearLayoutCompat fifthLayout;
   public final FrameLayout frameLayout;
   public final ConstraintLayout actionView;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final View sixthView;
   public final AppCompatTextView tvTerms;
   public final AppCompatTextView secondText;
   public final AppCompatTextView thirdText;
   public final AppCompatTextView fourthText;
   public final View seventhView;

   /**
    * Many arguments share a type. Swapping two arguments of the same type, such as two of the
    * seven plain View arguments or two of the five LinearLayoutCompat ones, still compiles but
    * binds the wrong view to a field.
    */
   public HomeBinding(
      Object bindingComponent,
      View root,
      View firstView,
      View secondView,
      View thirdView,
      View fourthView,
      View fifthView,
      Group group,
      AppCompatImageView firstImage,
      AppCompatImageView secondImage,
      LinearLayoutCompat firstLayout,
      LinearLayoutCompat secondLayout,
      LinearLayoutCompat thirdLayout,
      LinearLayoutCompat fourthLayout,
      LinearLayoutCompat fifthLayout,
      FrameLayout frameLayout,
      ConstraintLayout actionView,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      View sixthView,
      AppCompatTextView firstText,
      AppCompatTextView secondText,
      AppCompatTextView thirdText,
      AppCompatTextView fourthText,
      View seventhView
   ) {
      // Zero observable fields, so the base class watches nothing for change.
      super(bindingComponent, root, 0);
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.group = group;
      this.btnPurchase = firstImage;
      this.secondImage = secondImage;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.fifthLayout = fifthLayout;
      this.frameLayout = frameLayout;
      this.actionView = actionView;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.sixthView = sixthView;
      this.tvTerms = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.seventhView = seventhView;
   }

   /**
    * Abstract; the subclass decides how the view model reaches the views.
    */
   public abstract void setViewModel(BillingViewModel viewModel);
}
