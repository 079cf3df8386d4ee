/*
 * Abstract binding base for a single image view, carrying a Ringtone model and a PickerListener
 * that concrete subclasses assign through the two abstract setters.
 */
package app.binding;

import android.view.View;

import app.ringtone.PickerListener;
import app.model.Ringtone;

public abstract class AbstractThemeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatImageView mRoot;

    public Ringtone mModel;

    public PickerListener mListener;

    static {
        // Assigned in the static initializer rather than in the declaration, so DEFAULT_VALUE is
        // not a compile-time constant and readers load it at run time.
        DEFAULT_VALUE = 0;
    }

    public AbstractThemeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView Root
    ) {
        super(_bindingComponent, _root, 0);
        this.mRoot = Root;
    }
    public abstract void setModel(Ringtone Model);
    public abstract void setListener(PickerListener Listener);
}
