/*
 * Abstract data binding for a summary card with a title, three labels and two side icons, bound to
 * a LoadCallback by a subclass's setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.LoadCallback;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final AppCompatTextView labelOne;
    /** The dialog's message line (labelTwo, tvMessage: the dialer writes its message there too) under the name the theme editor sets. */
    public final AppCompatTextView labelMessage;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final View leftIcon;
    public LoadCallback viewModel;
    public final View rightIcon;
    public final AppCompatTextView titleText;
    public SummaryBinding(View root, View leftIcon, View rightIcon, AppCompatTextView titleText,
                          AppCompatTextView labelOne, AppCompatTextView labelTwo,
                          AppCompatTextView labelThree, Object bindingComponent) {

        // The component arrives as the last parameter but is passed first to super, which is the
        // order the ViewDataBinding constructor takes.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelOne = labelOne;
        // labelMessage and labelTwo hold the same view, so text set through one name shows under
        // the other.
        this.labelMessage = labelTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setViewModel(LoadCallback viewModel);
}
