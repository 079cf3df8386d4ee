package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import androidx.constraintlayout.widget.Group;
import com.makeramen.roundedimageview.RoundedImageView;
import app.privarix.dao.ThemeInfo;
import themelist.CallHandler;

/**
 * Binds item_theme_saved: one saved theme of the main screen's saved tab; a click opens it in the theme editor.
 */
public final class ItemCallScreenBinding extends ItemPreviewBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ClickListener clickListener;
    public long dirtyFlags;

    static {
        // Ten views take slots 1 to 10. Slot 0 is the root, so mapBindings takes 11.
        VIEW_IDS.put(R.id.backgroundImage, 1);
        VIEW_IDS.put(R.id.selectView, 2);
        VIEW_IDS.put(R.id.groupLayout, 3);
        VIEW_IDS.put(R.id.iconImage, 4);
        VIEW_IDS.put(R.id.avatarImage, 5);
        VIEW_IDS.put(R.id.ivEffect, 6);
        VIEW_IDS.put(R.id.ivBackground, 7);
        VIEW_IDS.put(R.id.ivReject, 8);
        VIEW_IDS.put(R.id.ivAccept, 9);
        VIEW_IDS.put(R.id.footer, 10);
    }

    public ItemCallScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ItemCallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in VIEW_IDS. A renumbered slot without a matching cast
        // fails at runtime with ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[2], (Group) bindings[3], (AppCompatImageView) bindings[4], (RoundedImageView) bindings[5], (AppCompatImageView) bindings[6], (RoundedImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTheme(CallHandler value) {
        this.theme = value;
        // Bit 0x1 means theme changed. executeBindings never reads this bit.
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setContact(ThemeInfo value) {
        this.contact = value;
        // Bit 0x2 means contact changed. executeBindings never reads this bit either.
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Only 0x4 is set, which means a full rebind. The click listener is the only thing this
        // binding attaches.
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
        // The listener is attached only on a full rebind; later setter calls leave it in place.
        if ((dirty & 0x4L) != 0) getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final void handleClick(int callbackId) {
        // contact is passed as it is, including null. A tap does nothing while mainActivity is
        // null.
        if (mainActivity != null) mainActivity.openThemeEditor(contact);
    }
}
