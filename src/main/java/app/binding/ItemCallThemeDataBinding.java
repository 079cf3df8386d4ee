package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import app.core.ImageLoaderKt;
import photos.PhotoInfo;
import telrera.SettingsListener;

/**
 * Binds item_avatar: one avatar photo of the avatar sheet; a click hands it to the listener.
 */
public final class ItemCallThemeDataBinding extends ThemeItemBinding2 implements ClickListener.ClickHandler {
    private final ImageView image;
    private final ClickListener clickListener;
    /**
     * Bits: 0x1 theme set, 0x2 item set, 0x4 full rebind from invalidateAll. Read and cleared
     * together under the lock in executeBindings.
     */
    public long dirtyFlags;

    public ItemCallThemeDataBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCallThemeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is the only one; handleClick ignores it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTheme(SettingsListener theme) {
        this.theme = theme;
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setItem(PhotoInfo item) {
        this.item = item;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) { dirty = dirtyFlags; dirtyFlags = 0; }
        PhotoInfo item = this.item;
        // Only an item change or a full rebind reloads the image. A theme change alone binds
        // nothing, since the theme is read only on click. A null item keeps the previous image and
        // mark.
        if ((dirty & 0x6L) != 0 && item != null) {
            ImageLoaderKt.loadImage(image, item.getMedium(), 0, null);
            // The picked photo shows its mark (the layout's foreground).
            getRoot().setSelected(item.getSelected());
        }
        // Attached once per full rebind. The listener reads theme and item when clicked, so later
        // setters need not reattach it.
        if ((dirty & 0x4L) != 0) getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final void handleClick(int callbackId) {
        SettingsListener theme = this.theme;
        // The item may still be null here.
        if (theme != null) theme.onPhotoSelected(item);
    }
}
