/*
 * Holds the views of a loading or offer layout and the LoadingData the concrete binding shows,
 * leaving setLoadingData to a subclass. Four views are stored twice under two names each, so
 * callers using either name reach the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import loading.LoadingData;

public abstract class LoadingBinding extends ViewDataBinding {

   public LoadingBinding(Object _bindingComponent, View _root
        , Group group, ProgressBar progressBar, AppCompatTextView tvButton, AppCompatTextView tvMessage, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, View viewOverlay) {
        // The 0 tells ViewDataBinding to track no observable fields, so changes inside a
        // LoadingData object do not schedule a rebind on their own.
        super(_bindingComponent, _root, 0);
this.group = group;
this.progressBar = progressBar;
this.tvButton = tvButton;
this.tvMessage = tvMessage;
this.tvSubtitle = tvSubtitle;
this.tvTitle = tvTitle;
this.viewOverlay = viewOverlay;
// upgradeButton is tvButton, restoreButton is tvTitle, loadingBar is progressBar and groupInfo is
// group; a change made through one name shows through the other.
this.upgradeButton = tvButton;
this.restoreButton = tvTitle;
this.loadingBar = progressBar;
this.groupInfo = group;
}
    public final Group group;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvButton;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final View viewOverlay;
    /** The names dialog_super_deal's binding and the billing screen use for the slots above. */
    public final AppCompatTextView upgradeButton;
    public final AppCompatTextView restoreButton;
    public final ProgressBar loadingBar;
    public final Group groupInfo;

    public LoadingData mLoadingData;

    public abstract void setLoadingData(LoadingData loadingData);

}
