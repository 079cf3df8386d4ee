/*
 * Shows the device's contacts in a searchable list whose rows can each expand an action menu to
 * call, text or open the contact. Contacts come from the CallHistoryViewModel's contacts LiveData,
 * and each emission is submitted to ContactAdapter. Searches start from SearchTextWatcher as the
 * text changes and from onResume, both passing the contact whose row is expanded. selectedPosition
 * is the state they share: it tracks which row is expanded, so at most one menu is open at a time.
 * Every action works only when the host is a DialerActivity.
 */
package contacts

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import android.content.Intent
import android.view.ViewGroup
import androidx.transition.TransitionManager
import app.ui.BindingFragment
import presets.LevelPresets.PHONE_PERMISSIONS
import contacts2.ContactAdapter
import contacts2.ContactViewHolder
import app.core.hide
import app.core.hasAllPermissions
import app.core.show
import app.binding.ContactDetailBaseBinding
import app.binding.SearchBindingBase
import dialer.callNumber
import app.model.ContactItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.utils.sendSms
import account.data.CallHistoryViewModel

class ContactsFragment : BindingFragment<SearchBindingBase>(), AvatarModel {

    /**
     * Created on first use without synchronization, which relies on access from the main thread
     * only.
     */
    val searchViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CallHistoryViewModel>() }
    val contactsAdapter by inject<ContactAdapter>()

    /**
     * Adapter position of the row whose menu is expanded, or -1 when none is; SearchTextWatcher
     * reads it too.
     */
    var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.fragment_contact

    override fun toggleMenu(holder: ContactViewHolder) {
        val root = binding.root as ViewGroup
        // Starts the transition before any visibility change, so that hiding and showing the menus
        // below are animated.
        TransitionManager.beginDelayedTransition(root, null)
        val currentPosition = holder.adapterPosition
        val binding = holder.binding as ContactDetailBaseBinding

        // Tapping the row that is already expanded collapses it and leaves no row selected.
        if (currentPosition == selectedPosition) {
            selectedPosition = -1
            binding.contactModel?.opening = false

            hide(binding.layoutMenu)
            return
        }

        // 关闭上一次的视图
        if (selectedPosition > -1) {

            // Returns null when the previous row has scrolled off screen and has no bound holder.
            val holderTmp =
                this.binding.rvResults.findViewHolderForAdapterPosition(selectedPosition)
            if (holderTmp is ContactViewHolder) {
                val tmpBinding = holderTmp.binding as ContactDetailBaseBinding
                tmpBinding.contactModel?.opening = false
                hide(tmpBinding.layoutMenu)
            }

            // For an off-screen row only the model flag is cleared, so the row binds as collapsed
            // when it scrolls back. The size check guards against a list that has shrunk since
            // that row was expanded.
            if (holderTmp == null) {
                val contactItemList = contactsAdapter.currentList
                if (selectedPosition < contactItemList.size) {
                    contactItemList[selectedPosition].opening = false
                }
            }

        }

        // 显示当前视图
        selectedPosition = currentPosition
        binding.contactModel?.opening = true
        show(binding.layoutMenu)
    }

    override fun onSendSms(contact: ContactItem) {
        val activity = activity
        if (activity is DialerActivity) {
            activity.sendSms(contact.phoneNumber)
        }
    }

    override fun onCall(contact: ContactItem) {
        val activity = activity
        if (activity is DialerActivity) {
            activity.callNumber(contact.phoneNumber)
        }
    }

    override fun onOpenContact(contact: ContactItem) {
        val activity = activity
        if (activity is DialerActivity) {
            // runCatching keeps a failed launch, such as no app handling the contact URI, from
            // crashing the screen and shows a message instead.
            val r = runCatching {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = contact.contactUri
                }
                startActivity(intent)
            }
            if (r.exceptionOrNull() != null) {
                activity.showMessage(activity.getString(R.string.can_not_open_contact))
            }
        }
    }

    override fun setupViews() {
        // The observer is tied to the fragment's lifecycle. The adapter and its action callbacks
        // are attached on the first emission only.
        searchViewModel.contacts.observe(this) {
            if (binding.rvResults.adapter == null) {
                contactsAdapter.contactActions = this@ContactsFragment
                binding.rvResults.adapter = contactsAdapter
            }

            if (it.isEmpty()) {
                show(binding.groupEmpty)
            } else {
                hide(binding.groupEmpty)
            }
            contactsAdapter.submitList(it)
        }

        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    fun initData() {}

    /**
     * Runs the search again with the current query when the screen returns, so that the results
     * are refreshed.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is DialerActivity) {
            if (activity.hasAllPermissions(*PHONE_PERMISSIONS)) {
                // The expanded contact is passed only if its index is still in range; for example,
                // selectedPosition 5 with 3 items gives null.
                val model = if (selectedPosition > -1 && contactsAdapter.itemCount > selectedPosition) {
                    contactsAdapter.currentList[selectedPosition]
                } else {
                    null
                }
                searchViewModel.searchContacts(
                    activity.applicationContext,
                    binding.etSearch.text?.toString() ?: "",
                    contact = model,
                    requestInfo = false
                )
            } else {
                // Without phone permissions the screen cannot work, so the host activity is
                // closed.
                activity.showMessage(getString(R.string.phone_permission_alert))
                activity.finish()
            }
        }
    }
}
