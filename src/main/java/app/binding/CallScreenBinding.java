/*
 * Holds typed references to the views of a call screen layout, so a concrete subclass can bind a
 * CallViewModel to them and other code can reach the views directly. The constructor receives
 * views that the subclass has already resolved and only stores them. Because every field is final,
 * a binding's set of views stays fixed for its lifetime. The viewModel field and the abstract
 * setViewModel are the only data hook, and how the model changes the views is left to the
 * subclass.
 */
package app.binding;

public abstract class CallScreenBinding extends androidx.databinding.ViewDataBinding {

    public CallScreenBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.view.View topBar, android.view.View bottomBar, elvilix.effects.EffectView effectView
        , androidx.constraintlayout.widget.Group controlsGroup, androidx.appcompat.widget.AppCompatImageView backgroundImage
        , com.makeramen.roundedimageview.RoundedImageView avatarImage, androidx.appcompat.widget.AppCompatImageView avatarBorder
        , androidx.appcompat.widget.AppCompatImageView blurImage, androidx.appcompat.widget.AppCompatImageView rejectIcon
        , androidx.appcompat.widget.AppCompatImageView acceptIcon, androidx.appcompat.widget.AppCompatImageView phoneCallIcon, androidx.appcompat.widget.AppCompatImageView muteIcon
        , androidx.appcompat.widget.AppCompatImageView speakerIcon, android.widget.FrameLayout videoContainer
        , androidx.appcompat.widget.LinearLayoutCompat actionRow, androidx.appcompat.widget.LinearLayoutCompat secondaryRow
        , androidx.appcompat.widget.LinearLayoutCompat tertiaryRow, androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.media3.ui.PlayerView videoPlayer, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View overlay, androidx.databinding.ViewStubProxy includedLayout
        , android.view.View dimOverlay, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView timerText, androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView numberText, androidx.appcompat.widget.AppCompatTextView hintText
        , android.view.View separatorTop, android.view.View separatorBottom
    ) {
        // The 0 tells ViewDataBinding that this layout observes no local observable fields, so no
        // property-change listeners are registered for it.
        super(_bindingComponent, _root, 0);
        // These assignments only copy references, and none reads another field, so their order
        // does not matter.
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.effectView = effectView;
        this.controlsGroup = controlsGroup;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.avatarBorder = avatarBorder;
        this.blurImage = blurImage;
        this.rejectIcon = rejectIcon;
        this.acceptIcon = acceptIcon;
        this.phoneCallIcon = phoneCallIcon;
        this.muteIcon = muteIcon;
        this.speakerIcon = speakerIcon;
        this.videoContainer = videoContainer;
        this.actionRow = actionRow;
        this.secondaryRow = secondaryRow;
        this.tertiaryRow = tertiaryRow;
        this.infoLayout = infoLayout;
        this.videoPlayer = videoPlayer;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.includedLayout = includedLayout;
        this.dimOverlay = dimOverlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.timerText = timerText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.hintText = hintText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    /**
     * topBar, bottomBar, overlay, dimOverlay and the separators are typed only as View, so callers
     * that need a specific view class must cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View topBar;

    @androidx.annotation.NonNull
    public final android.view.View bottomBar;

    @androidx.annotation.NonNull
    public final elvilix.effects.EffectView effectView;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing it shows or hides those views together.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group controlsGroup;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

    /**
     * RoundedImageView draws its image clipped to rounded corners or an oval.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarBorder;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView rejectIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView acceptIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView phoneCallIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView muteIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView speakerIcon;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout videoContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionRow;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondaryRow;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tertiaryRow;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    /**
     * A Media3 PlayerView shows media only after a player has been attached to it.
     */
    @androidx.annotation.NonNull
    public final androidx.media3.ui.PlayerView videoPlayer;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final android.view.View overlay;

    /**
     * A ViewStubProxy wraps a ViewStub whose layout is inflated on demand. Its root view and
     * binding exist only after inflation, so check isInflated before using them.
     */
    @androidx.annotation.NonNull
    public final androidx.databinding.ViewStubProxy includedLayout;

    @androidx.annotation.NonNull
    public final android.view.View dimOverlay;

    /**
     * The text fields are final references to views inside this layout; changing their text does
     * not replace the references.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    @androidx.annotation.NonNull
    public final android.view.View separatorTop;

    @androidx.annotation.NonNull
    public final android.view.View separatorBottom;

    /**
     * Null until setViewModel is called; nothing in this class reads it.
     */
    @androidx.annotation.Nullable
    public app.callui.CallViewModel viewModel;

    /**
     * Abstract, so each layout variant decides which views respond to the model; the annotation
     * allows null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.callui.CallViewModel viewModel);

}
