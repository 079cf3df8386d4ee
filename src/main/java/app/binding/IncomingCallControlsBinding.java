/*
 * Base binding holding the views of a call-controls layout, four of which are also exposed under
 * second names that match their layout ids. The constructor stores each view and then points the
 * alias fields at the same objects, so both names refer to one view instance. The viewModel field
 * and the abstract setViewModel let a subclass attach an UnlockThemeViewModel.
 */
package app.binding;

public abstract class IncomingCallControlsBinding extends androidx.databinding.ViewDataBinding {

    public IncomingCallControlsBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.view.View headerView, androidx.appcompat.widget.AppCompatImageView iconImage, com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView durationText
    ) {
        // 0 means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.durationText = durationText;
        // Each alias receives the same argument as its primary field. Example: CoinCallBindingImpl
        // passes slot 2, the R.id.ivBackground view, as avatarImage, so ivBackground and
        // avatarImage are one object.
        this.ivBackground = avatarImage;
        this.ivAccept = iconImage;
        this.ivReject = closeImage;
        this.layoutCoins = actionsLayout;
    }

    /** The same views under their layout ids (ivBackground, ivAccept, ivReject, layoutCoins), as the unlock-theme dialog names them. */
    public final com.makeramen.roundedimageview.RoundedImageView ivBackground;
    /**
     * Same object as iconImage.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAccept;
    /**
     * Same object as closeImage.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivReject;
    /**
     * Same object as actionsLayout.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCoins;

    @androidx.annotation.NonNull
    public final android.view.View headerView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;

    /**
     * CoinCallBindingImpl reads this when a tap happens, so it may still be null then.
     */
    @androidx.annotation.Nullable
    public app.reward.unlocktheme.UnlockThemeViewModel viewModel;

    /**
     * Implementations store the model; the annotation allows null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.reward.unlocktheme.UnlockThemeViewModel viewModel);

}
