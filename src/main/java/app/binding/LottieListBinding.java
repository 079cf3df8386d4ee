/*
 * Abstract data binding for a list screen with a Lottie animation, an empty-state Group, a
 * RecyclerView, and title and count text views. setPresenter is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.model.user.ListPresenter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a ConstraintLayout Group, whose visibility applies to every view it references. One
     * call therefore shows or hides the whole empty state.
     */
    public final Group emptyGroup;
    public final LottieAnimationView animationView;
    public final RecyclerView listRecycler;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    /**
     * This class does not assign the presenter. It stays null until a subclass's setPresenter or
     * other code sets it.
     */
    public ListPresenter presenter;

    public LottieListBinding(Object bindingComponent, View root, Group emptyGroup,
                                LottieAnimationView animationView, RecyclerView listRecycler,
                                AppCompatTextView titleText, AppCompatTextView countText) {
        super(bindingComponent, root, 0);
        this.emptyGroup = emptyGroup;
        this.animationView = animationView;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setPresenter(ListPresenter presenter);
}
