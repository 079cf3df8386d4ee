/*
 * Abstract data-binding base that holds references to a screen's two constraint groups, one image
 * view, one text view and six plain views. A subclass constructor hands these in once and they
 * stay fixed afterwards, while the view model sits in a mutable field for the subclass's
 * setViewModel to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import app.main.MainViewModel;

public abstract class BaseGroupBinding extends ViewDataBinding {
    public MainViewModel mViewModel;
    public final Group groupInternet;
    public final Group groupAlert;
    public final AppCompatImageView imageView;
    public final View viewFirst;
    public final View viewSecond;
    public final View viewThird;
    public final View viewFourth;
    public final AppCompatTextView textView;
    public final View viewFifth;
    public final View viewSixth;

    public BaseGroupBinding(Object bindingComponent, View root, Group groupInternet,
                            Group groupAlert, AppCompatImageView imageView, View viewFirst, View viewSecond,
                            View viewThird, View viewFourth, AppCompatTextView textView, View viewFifth,
                            View viewSixth) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so the
        // base class sets up no field-change listeners for it.
        super(bindingComponent, root, 0);
        this.groupInternet = groupInternet;
        this.groupAlert = groupAlert;
        this.imageView = imageView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.textView = textView;
        this.viewFifth = viewFifth;
        this.viewSixth = viewSixth;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
