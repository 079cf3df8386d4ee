/*
 * Abstract binding base for a row layout with five image buttons, three texts, a frame container,
 * two constraint layouts and a divider. It also has four variable fields, each with an abstract
 * setter. The static inflate helper inflates item_recent_detail through DataBindingUtil, which
 * returns the binding class registered for that layout.
 */
package app.binding;

import app.privarix.dao.CallHistory;
import app.callhistory.CallModel;
import androidx.databinding.ViewDataBinding;
import app.recent.RecentDetailViewHolder;
import app.recent.ScopedNavigator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThemeBottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final FrameLayout container;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView doneButton;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView prevButton;
    public final ConstraintLayout footerLayout;
    /**
     * The constructor sets only the views, so these four fields start null and stay null until
     * assigned.
     */
    public CallHistory headerModel;
    public CallModel callModel;
    public RecentDetailViewHolder styleModel;
    public ScopedNavigator rowModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setRowModel(ScopedNavigator rowModel);
    public abstract void setHeaderModel(CallHistory headerModel);
    public abstract void setStyleModel(RecentDetailViewHolder styleModel);
    public abstract void setCallModel(CallModel callModel);

    public ThemeBottomSheetBinding(Object obj, View view, AppCompatImageView backButton, AppCompatImageView closeButton, AppCompatImageView doneButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatImageView nextButton, AppCompatImageView prevButton, FrameLayout container, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View divider) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    /** Inflates item_recent_detail, the layout this binding's implementation (CallLogItemBinding) is mapped to. */
    public static ThemeBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as ThemeBottomSheetBinding, so if the layout's
        // binding is not a subclass, a ClassCastException is thrown at this return. When
        // attachToParent is true, the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_recent_detail, parent, attachToParent);
    }
}
