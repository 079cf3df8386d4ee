/*
 * Holds the views of a contact row for a data-binding subclass, along with three models
 * (ContactViewHolder, AvatarModel and Contact) whose setters are abstract. The constructor stores
 * each view once. It then stores tvStatus and layoutContent a second time under their alias names,
 * so each pair of names refers to one view. No binding or click logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.QuickContactBadge;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import contacts.AvatarModel;
import app.model.Contact;
import contacts2.ContactViewHolder;
import androidx.databinding.ViewDataBinding;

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
    /** The names the row binding and ContactsFragment use for tvStatus (the tvSymbol view) and layoutContent. */
    public final AppCompatTextView tvSymbol;
    public final ConstraintLayout layoutMenu;
    /**
     * themeModel, avatarModel and contactModel are mutable and start null; their setters are implemented
     * by a subclass.
     */
    public ContactViewHolder themeModel;
    public final FrameLayout layoutRoot;
    public AvatarModel avatarModel;
    public Contact contactModel;
    public static final int BELOW = 0;

    /**
     * ivAction, ivAvatar and ivAvatarBorder share a type, as do tvName and tvPhone, so a subclass
     * that passes them out of order still compiles but binds the wrong views.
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
        // The aliases come from the parameters rather than a second lookup, so they always hold
        // exactly the instances stored in tvStatus and layoutContent.
        this.tvSymbol = tvStatus;
        this.layoutMenu = layoutContent;
    }

  /**
   * Nothing in this class assigns contactModel, so storing the Contact is left to the override.
   */
  public abstract void setContactInfo(Contact mContactInfo);

  public abstract void setThemeModel(ContactViewHolder mAction);

  public abstract void setAvatarModel(AvatarModel mAvatar);

}
