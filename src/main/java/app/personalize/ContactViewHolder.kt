/*
 * A row holder for contact items that gives its binding the host context as the row's
 * PersonalizeThemeListener. A host that does not implement that interface makes construction throw
 * ClassCastException.
 */
package app.personalize

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeListener
import app.binding.ItemThemeBinding as ItemPersonalizeContactBinding
import app.model.ContactItem
import app.ui.BindingViewHolder as BindingHolder

internal class ContactViewHolder(
    binding: ItemPersonalizeContactBinding
) : BindingHolder<ItemPersonalizeContactBinding, ContactItem>(binding) {
    init {
        val ctx = itemView.context
        binding.contactHandler = ctx as PersonalizeThemeListener
    }
}
