/*
 * Abstract binding base holding three image views, a linear progress indicator and two texts. The
 * getters below return the same views under a second set of names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressIconsBinding extends ViewDataBinding {
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public ProgressIconsBinding(Object obj, View view, AppCompatImageView iconStart, AppCompatImageView iconCenter, AppCompatImageView iconEnd, LinearProgressIndicator progressBar, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(obj, view, 0);
        this.iconStart = iconStart;
        this.iconCenter = iconCenter;
        this.iconEnd = iconEnd;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    // The splash screen's names of the same views (activity_start's ids).
    public AppCompatImageView getIvLogo() { return iconCenter; }
    /**
     * getIvContent returns the start icon and getIvStoreIcon the end icon, while getIvLogo above
     * returns the centre one.
     */
    public AppCompatImageView getIvContent() { return iconStart; }
    public AppCompatImageView getIvStoreIcon() { return iconEnd; }
    /**
     * The progress bar keeps its role; the title text serves as the app-loading text and the value
     * text as the version text.
     */
    public LinearProgressIndicator getLoadingBar() { return progressBar; }
    public AppCompatTextView getTvAppLoading() { return titleText; }
    public AppCompatTextView getTvVersion() { return valueText; }
}
