/*
 * Abstract data-binding base for the incoming call screen. It holds the accept and reject buttons,
 * background image, title, top, bottom and content views, ad container and button animation list,
 * all supplied by a subclass through the constructor. It also holds a CallListener, which
 * subclasses store through setListener and call when a view is tapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import call.CallListener;
import androidx.databinding.ViewDataBinding;

public abstract class IncomingCallBinding extends ViewDataBinding {
    /**
     * Not final and set after construction, so it stays null until setListener runs.
     */
    public CallListener listener;
    public final View bottomView;
    public final AppCompatImageView acceptButton;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView rejectButton;
    public final LinearLayoutCompat adsLayout;
    public final View contentLayout;
    public final RecyclerView buttonAnimationList;
    public final View topView;
    public final AppCompatTextView titleText;

    public IncomingCallBinding(Object bindingComponent, View root, View bottomView, AppCompatImageView acceptButton,
                               AppCompatImageView backgroundImage, AppCompatImageView rejectButton, LinearLayoutCompat adsLayout,
                               View contentLayout, RecyclerView buttonAnimationList, View topView, AppCompatTextView titleText) {
        // The 0 is the count of observed local fields; none are tracked.
        super(bindingComponent, root, 0);
        this.bottomView = bottomView;
        this.acceptButton = acceptButton;
        this.backgroundImage = backgroundImage;
        this.rejectButton = rejectButton;
        this.adsLayout = adsLayout;
        this.contentLayout = contentLayout;
        this.buttonAnimationList = buttonAnimationList;
        this.topView = topView;
        this.titleText = titleText;
    }

    public abstract void setListener(CallListener listener);
}
