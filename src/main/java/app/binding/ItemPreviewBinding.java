/*
 * Base binding for the saved-theme list item, holding its views plus the theme and contact that a
 * subclass binds into them. inflate builds the item from R.layout.item_theme_saved. mainActivity
 * is a plain field that callers set themselves.
 */
package app.binding;

public abstract class ItemPreviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views are stored as given, so a subclass must resolve each one before calling.
     */
    public ItemPreviewBinding(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView backgroundImage, android.view.View selectView
        , androidx.constraintlayout.widget.Group groupLayout, androidx.appcompat.widget.AppCompatImageView iconImage
        , com.makeramen.roundedimageview.RoundedImageView avatarImage, androidx.appcompat.widget.AppCompatImageView ivEffect
        , com.makeramen.roundedimageview.RoundedImageView ivBackground
        , androidx.appcompat.widget.AppCompatImageView ivReject, androidx.appcompat.widget.AppCompatImageView ivAccept
        , android.view.View footer
    ) {
        // 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.selectView = selectView;
        this.groupLayout = groupLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.ivEffect = ivEffect;
        this.ivBackground = ivBackground;
        this.ivReject = ivReject;
        this.ivAccept = ivAccept;
        this.footer = footer;
    }

    public static final int NO_VALUE = 0;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

    @androidx.annotation.NonNull
    public final android.view.View selectView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEffect;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivBackground;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReject;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAccept;

    @androidx.annotation.NonNull
    public final android.view.View footer;

    /**
     * Null until setTheme runs; the subclass decides how the theme fills the views.
     */
    @androidx.annotation.Nullable
    public themelist.CallHandler theme;

    /**
     * Nullable and set through setContact.
     */
    @androidx.annotation.Nullable
    public app.privarix.dao.ThemeInfo contact;

    public abstract void setTheme(@androidx.annotation.Nullable themelist.CallHandler theme);

    public abstract void setContact(@androidx.annotation.Nullable app.privarix.dao.ThemeInfo contact);

    /**
     * Neither the constructor nor inflate sets this field, so it is null until a caller assigns
     * it.
     */
    public elvilix.colorcall.privarix.screens.main.MainActivity mainActivity;

    public static ItemPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal goes through DataBindingUtil with a null component, so the default
        // binding component is used. With attachToRoot true, the inflated view is added to root.
        return inflateInternal(inflater, elvilix.colorcall.privarix.R.layout.item_theme_saved, root, attachToRoot, null);
    }
}
