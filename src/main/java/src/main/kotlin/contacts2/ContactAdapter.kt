/*
 * Adapts a diffed list of ContactItem rows for a RecyclerView. Each row inflates item_contact
 * through data binding and is bound by handing the item to the binding. Every new holder also
 * receives the contactActions value that is current when it is created.
 */
package contacts2

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ContactDetailBaseBinding
import contacts.AvatarModel
import diff.ItemDiffCallback
import app.model.ContactItem

class ContactAdapter :
    ListAdapter<ContactItem, ContactViewHolder>(ItemDiffCallback()) {
    /**
     * Read only when a holder is created, so holders made before this is set keep null, and
     * holders made earlier keep the old value after it changes.
     */
    var contactActions: AvatarModel? = null

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setContactInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ContactDetailBaseBinding>(
            inflater,
            R.layout.item_contact,
            parent,
            false
        )
        return ContactViewHolder(contactActions, binding)
    }
}
