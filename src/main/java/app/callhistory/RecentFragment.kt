package app.callhistory

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EmptyRecentBindingBase
import app.core.hide
import app.core.show
import app.privarix.dao.CallHistory
import app.recent.RecentDetailViewHolder
import app.recent.ScopedNavigator
import app.ui.BindingFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.history.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dialer's recent calls, newest first under day labels (LoadCallHistories), listed through the
 * recent-calls adapter (app.recent.ScopedNavigator, whose rows report here). A tap opens the
 * number's history (HistoryActivity); a long press selects or unselects a call; while calls are
 * selected the dialer is in delete mode (the rows show their selection marks, a tap selects too)
 * and its delete icon asks to delete them (dialer/HandleDeleteAction.kt, WarningDialogItem).
 */
class RecentFragment : BindingFragment<EmptyRecentBindingBase>(), CallHistoryListener {

    private val viewModel: CallHistoryViewModel by viewModel()

    val adapter = ScopedNavigator()

    override fun getLayoutId(): Int = R.layout.fragment_recent

    /**
     * Delete mode has no flag of its own. It lasts exactly while any row is selected.
     */
    fun isDeleteMode(): Boolean = adapter.hasSelection

    override fun setupViews() {
        adapter.listener = this
        binding.rvRecent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecent.adapter = adapter
        viewModel.histories.observe(this) { list ->
            if (list.isEmpty()) binding.groupEmpty.show() else binding.groupEmpty.hide()
            adapter.submitList(list)
        }
    }

    override fun refreshUi() = reload()

    fun reload() {
        // The history load runs off the main thread and reaches the list through
        // viewModel.histories.
        lifecycleScope.launch(Dispatchers.IO) { LoadCallHistories(viewModel, requireContext(), null).invoke(this) }
    }

    /** In delete mode a tap selects like a long press; otherwise it opens the number's history. */
    override fun onItemClick(holder: RecentDetailViewHolder?) {
        // A row without a bound call does nothing.
        val item = holder?.binding?.headerModel ?: return
        if (isDeleteMode()) return onItemLongClick(item)
        startActivity(Intent(requireContext(), HistoryActivity::class.java)
            .putExtra("intent_key_phone_number", item.phoneNumber))
    }

    override fun onItemLongClick(callHistory: CallHistory) {
        // The flag flips in place on the list's own object, so nothing in the adapter notices
        // until showSelection redraws.
        callHistory.isSelected = !callHistory.isSelected
        showSelection()
    }

    /** The row's contact icon: adds an unknown number to the contacts, or edits a known one. */
    override fun onContactClick(callHistory: CallHistory?) {
        val number = callHistory?.phoneNumber ?: return
        (activity as? DialerActivity)?.openContactInsert(number)
    }

    // The icons of an expanded row (its content layout): nothing in the code expands a row, so they
    // never show and report nothing to act on.
    override fun onBackClick(callHistory: CallHistory?) {}
    override fun onDoneClick(callHistory: CallHistory?) {}
    override fun onCloseClick(callHistory: CallHistory?) {}

    /** Leaves delete mode. */
    fun unselectAll() {
        // Clears every loaded row, not just the visible ones.
        adapter.currentList.forEach { it.isSelected = false }
        showSelection()
    }

    /** Deletes the selected calls from the call history, then reloads the list. */
    fun deleteSelected() {
        // Taken on the main thread before the IO job, so later taps do not change what is deleted.
        val selected = adapter.selectedItems
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.callHistoryQuery.delete(selected)
            LoadCallHistories(viewModel, requireContext(), null).invoke(this)
            // Adapter and views are touched only back on the main thread.
            launch(Dispatchers.Main) { showSelection() }
        }
    }

    /** The rows show their selection marks, and the dialer its delete icon, while calls are selected. */
    private fun showSelection() {
        adapter.selectionEnabled = adapter.hasSelection
        // A full redraw is needed because the selection was changed in place and selectionEnabled
        // affects every row.
        adapter.notifyDataSetChanged()
        // Outside DialerActivity only the rows change.
        val host = activity as? DialerActivity ?: return
        if (adapter.hasSelection) host.binding.ivDelete.show() else host.binding.ivDelete.hide()
    }
}
