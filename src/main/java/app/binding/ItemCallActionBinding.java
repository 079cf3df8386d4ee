package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import androidx.appcompat.widget.LinearLayoutCompat;
import callbutton.CallButtonPickerView;
import app.model.ButtonStyle;

/**
 * Binds item_call_button: a reject/accept button pair of the call-button picker; a click picks the style.
 */
public final class ItemCallActionBinding extends ThumbnailBinding implements ClickListener.ClickHandler {
    /**
     * ivReject and ivAccept take slots 1 and 2. Slot 0 is the root layout, which needs no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ClickListener clickListener;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivReject, 1);
        VIEW_IDS.put(R.id.ivAccept, 2);
    }

    public ItemCallActionBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root plus the two ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemCallActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[0]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // handleClick ignores the callback id because the row has one click target.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setSettings(ButtonStyle value) {
        this.settings = value;
        // Bit 0x1 means settings changed. Selection is re-read on 0x1 or 0x4 (mask 0x5).
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setViewModel(CallButtonPickerView value) {
        this.viewModel = value;
        // Bit 0x2 means viewModel changed. No view depends on it, so executeBindings binds nothing
        // for this bit.
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        // Only 0x4 is set, which means a full rebind: the click listener and the selected state.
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
        // The picked style's row shows its mark (the layout's foreground).
        if ((dirty & 0x5L) != 0 && settings != null) getRoot().setSelected(settings.getSelected());
    }

    @Override
    public final void handleClick(int callbackId) {
        // Reading the field into a local keeps the null check and the call on the same object.
        // settings may still be null when it is passed.
        CallButtonPickerView viewModel = this.viewModel;
        if (viewModel != null) viewModel.selectStyle(settings);
    }
}
