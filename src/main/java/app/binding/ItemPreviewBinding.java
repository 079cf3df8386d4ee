package app.binding;

/**
 * Abstract binding for a preview item; subclasses pass views in constructor order.
 */
public abstract class ItemPreviewBinding extends androidx.databinding.ViewDataBinding {

    public ItemPreviewBinding(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView backgroundImage, android.view.View divider
        , androidx.constraintlayout.widget.Group groupLayout, androidx.appcompat.widget.AppCompatImageView iconImage
        , com.makeramen.roundedimageview.RoundedImageView avatarImage, androidx.appcompat.widget.AppCompatImageView badgeImage
        , com.makeramen.roundedimageview.RoundedImageView previewImage
        , androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.AppCompatImageView actionImage
        , android.view.View footer
    ) {
        // The trailing 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.groupLayout = groupLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.actionImage = actionImage;
        this.footer = footer;
    }

    public static final int NO_VALUE = 0;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView previewImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    @androidx.annotation.NonNull
    public final android.view.View footer;

    /**
     * Both variables are nullable and hold the last values passed to their setters.
     */
    @androidx.annotation.Nullable
    public themes.Theme theme;

    @androidx.annotation.Nullable
    public app.privarix.dao.ThemeInfo contact;

    /**
     * Setting theme and contact are independent; each setter replaces only its own field.
     */
    public abstract void setTheme(@androidx.annotation.Nullable themes.Theme theme);

    public abstract void setContact(@androidx.annotation.Nullable app.privarix.dao.ThemeInfo contact);

}
