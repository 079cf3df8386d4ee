/*
 * Holds a picker screen's views and its PickerActions presenter, leaving setPresenter to a
 * subclass. The constructor takes the root first and the binding component last, and stores
 * several views under names that differ from their parameters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import picker.PickerActions;

public abstract class ProgressListBinding extends ViewDataBinding {

   public ProgressListBinding(View _root, View rowOne, View rowTwo, AppCompatImageView ivBack
        , AppCompatTextView tvName, AppCompatTextView tvSize, AppCompatTextView tvTime, Group groupEmpty, RecyclerView rvList, LottieAnimationView lottieLoading, Object _bindingComponent) {
        // Reorders to ViewDataBinding's component, root, count form; the count of 0 means no
        // observable fields are tracked.
        super(_bindingComponent, _root, 0);
this.ivBack = ivBack;
// rowOne is stored as bottomView, rowTwo as tvDone, groupEmpty as groupNoInternet, lottieLoading
// as lottieLoadingView, rvList as recyclerView, tvName as tvNoInternet and tvSize as titleText, so
// callers must use the field names.
this.bottomView = rowOne;
this.groupNoInternet = groupEmpty;
this.lottieLoadingView = lottieLoading;
this.recyclerView = rvList;
this.tvDone = rowTwo;
this.tvNoInternet = tvName;
this.titleText = tvSize;
this.tvTime = tvTime;
}
    public final AppCompatImageView ivBack;
    public final View bottomView;
    public final Group groupNoInternet;
    public final LottieAnimationView lottieLoadingView;
    public final RecyclerView recyclerView;
    public final View tvDone;
    public final AppCompatTextView tvNoInternet;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvTime;

    public PickerActions presenter;

    public abstract void setPresenter(PickerActions presenter);

}
