/*
 * Abstract binding base holding a linear progress indicator with a label text and a value text,
 * all set once in the constructor, which takes the progress bar first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView valueText;

    public ProgressTextBinding(Object obj, View view, LinearProgressIndicator progressBar, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
