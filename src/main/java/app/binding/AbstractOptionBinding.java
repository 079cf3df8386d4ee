/*
 * Views reach the object only through the constructor, which stores them in final fields; the
 * listener variable stays null until a concrete subclass implements setModel and assigns it.
 */
package app.binding;

import android.view.View;

import dialog.DialogRuntimePermissionListener;

/**
 * Base binding for an option row with three text views and two plain views, bound to an
 * DialogRuntimePermissionListener.
 */
public abstract class AbstractOptionBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView mTextView1;
    public final androidx.appcompat.widget.AppCompatTextView mTextView2;
    public final android.view.View mView1;
    public final android.view.View mView2;
    public final androidx.appcompat.widget.AppCompatTextView mTextView3;

    public DialogRuntimePermissionListener mModel;

    /**
     * The binding component comes last here, after the two plain views and the three text views,
     * so callers must follow this order rather than the component-first order of ViewDataBinding's
     * own constructor.
     */
    public AbstractOptionBinding(View _root
        , android.view.View view1
        , android.view.View view2
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , Object _bindingComponent
    ) {
        // Zero observed fields, so rebinding happens only when a subclass requests it.
        super(_bindingComponent, _root, 0);
        this.mTextView1 = textView1;
        this.mTextView2 = textView2;
        this.mView1 = view1;
        this.mView2 = view2;
        this.mTextView3 = textView3;
    }
    public abstract void setModel(DialogRuntimePermissionListener Model);
}
