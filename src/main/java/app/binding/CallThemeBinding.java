/*
 * Abstract data binding that keeps references to a call-history row's two text views, its
 * container frame and its divider, and declares setThemeModel for a subclass to implement, so that
 * a CallHistory can reach themeModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.privarix.dao.CallHistory;

public abstract class CallThemeBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final AppCompatTextView nameText;
    public final AppCompatTextView categoryText;
    public final FrameLayout container;
    public final View divider;
    public CallHistory themeModel;

    public CallThemeBinding(Object bindingComponent, View root, AppCompatTextView nameText,
                               AppCompatTextView categoryText, FrameLayout container, View divider) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.container = container;
        this.divider = divider;
    }

    public abstract void setThemeModel(CallHistory themeModel);
}
