package contacts2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactDetailBaseBinding
import contacts.AvatarModel

/** Written from its callers (ContactAdapter, ContactsFragment): a contact row whose clicks go to [actions]. */
class ContactViewHolder(actions: AvatarModel?, val binding: ContactDetailBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The holder itself is the theme model. With null actions, the avatar clicks have no
        // target.
        binding.setThemeModel(this)
        binding.setAvatarModel(actions)
    }
}
