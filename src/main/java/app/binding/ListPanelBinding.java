/*
 * Abstract data binding for a list panel with a header, a footer, an icon, two text lines, an
 * empty-state group and a loading animation, bound to a CallButtonPicker by a subclass's
 * setViewModel. The root comes first and the binding component last in this constructor, while
 * super still receives them in its own order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import callbutton.CallButtonPicker;
import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final LottieAnimationView animationView;
    public final Group emptyGroup;
    public final View headerView;
    /**
     * viewModel starts null; nothing in this class assigns it.
     */
    public CallButtonPicker viewModel;

    public final View footerView;

    public final AppCompatTextView titleText;
    public ListPanelBinding(View root, View headerView, View footerView,
                            AppCompatImageView iconImage, AppCompatTextView titleText,
                            AppCompatTextView subtitleText, Group emptyGroup,
                            RecyclerView recyclerView, LottieAnimationView animationView,
                            Object bindingComponent) {

        // Zero local observable fields are tracked, so the base class watches no fields here.
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.emptyGroup = emptyGroup;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(CallButtonPicker viewModel);
}
