/*
 * Holds the views of a contact row, plus a Contact and a ContactHandler, for a subclass binding.
 * Eight views arrive through the constructor, while radioIcon and layoutTheme are looked up by id
 * on the root. The getters return whatever the subclass setters stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.QuickContactBadge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.model.theme.ContactHandler;
import androidx.databinding.ViewDataBinding;
import app.model.Contact;
import elvilix.colorcall.privarix.R;

public abstract class ContactBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public Contact mContactModel;
    public ContactHandler mContactHandler;
    /** The personalize row's radio mark and theme line (PersonalizeContactAdapter binds them). */
    public final AppCompatImageView radioIcon;
    public final View layoutTheme;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvPhoneNumber;
    @NonNull
    public final QuickContactBadge contactBadge;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final FrameLayout frameBackground;
    @NonNull
    public final FrameLayout frameOpening;
    @NonNull
    public final AppCompatTextView tvFirstSymbol;
    @NonNull
    public final View viewSelected;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ContactBindingBase(Object _bindingComponent, View _root
            , AppCompatTextView tvName
            , AppCompatTextView tvPhoneNumber
            , QuickContactBadge contactBadge
            , AppCompatImageView ivAvatar
            , FrameLayout frameBackground
            , FrameLayout frameOpening
            , AppCompatTextView tvFirstSymbol
            , View viewSelected) {
        // A local field count of 0 means neither model is observed for changes.
        super(_bindingComponent, _root, 0);
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.contactBadge = contactBadge;
        this.ivAvatar = ivAvatar;
        this.frameBackground = frameBackground;
        this.frameOpening = frameOpening;
        this.tvFirstSymbol = tvFirstSymbol;
        this.viewSelected = viewSelected;
        // findViewById returns null when the root has no view with that id. So these two fields,
        // unlike the @NonNull ones, are null for a layout without them, and code using them must
        // handle that.
        this.radioIcon = _root.findViewById(R.id.radioIcon);
        this.layoutTheme = _root.findViewById(R.id.layoutTheme);
    }
    public Contact getContactModel() { return mContactModel; }

    public ContactHandler getContactHandler() { return mContactHandler; }

    /**
     * Abstract; storing the value and requesting any rebind are up to the subclass.
     */
    public abstract void setContactModel(@Nullable Contact contactModel);

    public abstract void setContactHandler(@Nullable ContactHandler contactHandler);
}
