package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.QuickContactBadge;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import avatar.AvatarInfo;
import contact.ContactInfo;
import themeaction.ApplyThemeAction;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the contact detail row binding, with three separately set models: contact, theme action
 * and avatar.
 */
public abstract class ContactDetailBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView ivAction;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivAvatarBorder;
    public final QuickContactBadge contactBadge;
    public final ConstraintLayout layoutContent;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView tvStatus;
    public final View viewDivider;
    /**
     * mAction, mAvatar and mContactInfo are mutable and start null; their setters are implemented
     * by a subclass.
     */
    public ApplyThemeAction mAction;
    public final FrameLayout layoutRoot;
    public AvatarInfo mAvatar;
    public ContactInfo mContactInfo;
    /**
     * BELOW is a public constant that no code here reads.
     */
    public static final int BELOW = 0;

    /**
     * The parameter order differs from field order; callers must follow this signature, since
     * several views share a type.
     */
    public ContactDetailBaseBinding(Object _bindingComponent, View _root,
        AppCompatImageView ivAction, AppCompatImageView ivAvatar, AppCompatImageView ivAvatarBorder,
        AppCompatTextView tvName, AppCompatTextView tvPhone, QuickContactBadge contactBadge,
        FrameLayout layoutRoot, ConstraintLayout layoutContent, AppCompatTextView tvStatus,
        View viewDivider) {
        super(_bindingComponent, _root, 0);
        this.ivAction = ivAction;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBorder = ivAvatarBorder;
        this.contactBadge = contactBadge;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.viewDivider = viewDivider;
        this.layoutRoot = layoutRoot;
    }

  public abstract void setContactInfo(ContactInfo mContactInfo);

  public abstract void setThemeModel(ApplyThemeAction mAction);

  public abstract void setAvatarModel(AvatarInfo mAvatar);

}
