/*
 * View holder over an EffectBinding for EffectItem rows, with a public mutable field for the
 * current item.
 */
package ixtenex;

import app.binding.EffectBinding;
import app.model.EffectItem;
import app.ui.BindingViewHolder;

public final class IxteNexViewHolder extends BindingViewHolder<EffectBinding, EffectItem> {
    public EffectItem item;

    public IxteNexViewHolder(EffectBinding binding) {
        super(binding);
    }
}
