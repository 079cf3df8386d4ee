/*
 * Base binding for the button-style list item. It holds the reject and accept images and their
 * container, plus an EffectModel and a ButtonStyle that a subclass binds. inflate creates it from
 * R.layout.item_button.
 */
package app.binding;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {

    public SettingsItemBinding(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView ivReject, androidx.appcompat.widget.AppCompatImageView ivAccept
        , androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        // 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivReject = ivReject;
        this.ivAccept = ivAccept;
        this.container = container;
    }

    public static final int STATE_NONE = 0;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReject;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAccept;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * Nullable and set through setSettings.
     */
    @androidx.annotation.Nullable
    public app.themeeditor.EffectModel settings;

    @androidx.annotation.Nullable
    public app.model.ButtonStyle item;

    public abstract void setSettings(@androidx.annotation.Nullable app.themeeditor.EffectModel settings);

    public abstract void setItem(@androidx.annotation.Nullable app.model.ButtonStyle item);

    public static SettingsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component means the default binding component is used.
        return inflateInternal(inflater, elvilix.colorcall.privarix.R.layout.item_button, root, attachToRoot, null);
    }
}
