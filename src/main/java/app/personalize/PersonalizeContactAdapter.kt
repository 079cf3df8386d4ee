/*
 * A RecyclerView adapter for contact rows that diffs lists with ItemDiffCallback and inflates
 * every row as a ContactViewHolder. Binding sets each row's radio icon from the item's selected
 * flag and shows the theme area only when the contact has theme info. deselectContactItem clears
 * the flag on the listed item in place and asks for only that row to be rebound.
 */
package app.personalize

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemThemeBinding as ItemPersonalizeContactBinding
import app.core.hide
import app.core.show
import app.model.ContactItem
import diff.ItemDiffCallback

class PersonalizeContactAdapter() :
    ListAdapter<ContactItem, RecyclerView.ViewHolder>(
        ItemDiffCallback()
    ) {

    /**
     * Starts at RecyclerView.NO_POSITION, which means no row.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPersonalizeContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val contactItem = getItem(position)
        // The cast holds because onCreateViewHolder only builds ContactViewHolder.
        val binding = (holder as ContactViewHolder).binding

        binding.contactModel = contactItem
        val contactItemTheme = contactItem.contactInfo

        val radioIconRes = if (contactItem.selected) {
            R.drawable.ic_radio_selected
        } else {
            R.drawable.ic_radio_unselected
        }
        val ivRadioIcon = binding.radioIcon
        ivRadioIcon.setImageResource(radioIconRes)
        val layoutTheme = binding.layoutTheme

        // For example, an item with selected true and contactInfo null gets ic_radio_selected and
        // a hidden theme layout.
        if (contactItemTheme != null) {
            layoutTheme.show()
        } else {
            layoutTheme.hide()
        }
    }

    fun deselectContactItem(contactItem: ContactItem) {
        val list = currentList
        // indexOf matches by equals and returns -1 when the item is absent, in which case nothing
        // changes.
        val idx = list.indexOf(contactItem)
        if (idx > -1 && idx < list.size) {
            val item = list[idx]
            item.selected = false
            notifyItemChanged(idx)
        }
    }

    /** A contact whose theme changed: its row is unmarked and rebound. */
    fun updateContact(contactItem: ContactItem) = deselectContactItem(contactItem)

    /** The list the adapter shows (its differ's current list), as the contacts page reads it. */
    val differ: PersonalizeContactAdapter get() = this
}
