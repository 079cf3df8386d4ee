// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (the data binding
// runtime is not served): the text setter the generated bindings call for android:text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        // Span-only changes are skipped, unlike the library.
        if (text != null && oldText != null && TextUtils.equals(text, oldText)) return;
        view.setText(text);
    }
}
