/*
 * Declares the icon, title and content views of a single-action layout, plus a SingleActionModel
 * variable that concrete subclasses set through setHandler. With 0 observable fields passed to the
 * superclass, the runtime watches no properties of the handler.
 */
package app.binding;

import dialogs.SingleActionModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleActionBindingBase extends ViewDataBinding {

    public SingleActionModel mHandler;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textContent;

    public SingleActionBindingBase(Object bindingComponent, View root, AppCompatImageView ivIcon, AppCompatTextView textTitle, AppCompatTextView textContent) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.textTitle = textTitle;
        this.textContent = textContent;
    }

    public abstract void setHandler(SingleActionModel handler);


}
