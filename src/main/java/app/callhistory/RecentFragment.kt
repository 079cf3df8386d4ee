package app.callhistory

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyRecentBindingBase
import app.core.hide
import app.core.show
import app.history.HistoryAdapter
import app.privarix.dao.CallHistory
import app.ui.BindingFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.history.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dialer's recent calls, newest first under day labels (LoadCallHistories). A tap opens the
 * number's history (HistoryActivity); a long press
 * selects or unselects a call; while calls are selected the dialer is in delete mode and its
 * delete icon asks to delete them (dialer/HandleDeleteAction.kt, WarningDialogItem).
 */
class RecentFragment : BindingFragment<EmptyRecentBindingBase>() {

    private val viewModel: CallHistoryViewModel by viewModel()

    /** The recent-calls list, drawn with the history screen's rows. */
    val adapter = HistoryAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_recent

    fun isDeleteMode(): Boolean = adapter.hasSelection

    override fun setupViews() {
        binding.rvRecent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecent.adapter = adapter
        viewModel.histories.observe(this) { list ->
            if (list.isEmpty()) binding.groupEmpty.show() else binding.groupEmpty.hide()
            adapter.submitList(list)
        }
        binding.rvRecent.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnLongClickListener { toggleSelection(view); true }
                view.setOnClickListener { onRowClick(view) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    override fun refreshUi() = reload()

    fun reload() {
        lifecycleScope.launch(Dispatchers.IO) { LoadCallHistories(viewModel, requireContext(), null).invoke(this) }
    }

    /** In delete mode a tap selects like a long press; otherwise it opens the number's history. */
    private fun onRowClick(view: View) {
        if (isDeleteMode()) return toggleSelection(view)
        val position = binding.rvRecent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || adapter.currentList[position].isIncoming) return
        startActivity(Intent(requireContext(), HistoryActivity::class.java)
            .putExtra("intent_key_phone_number", adapter.currentList[position].phoneNumber))
    }

    private fun toggleSelection(view: View) {
        val position = binding.rvRecent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val item: CallHistory = adapter.currentList[position]
        // Day labels are not calls.
        if (item.isIncoming) return
        item.isSelected = !item.isSelected
        view.isActivated = item.isSelected
        showDeleteIcon()
    }

    /** Leaves delete mode. */
    fun unselectAll() {
        adapter.currentList.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
        showDeleteIcon()
    }

    /** Deletes the selected calls from the call history, then reloads the list. */
    fun deleteSelected() {
        val selected = adapter.selectedItems
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.callHistoryQuery.delete(selected)
            LoadCallHistories(viewModel, requireContext(), null).invoke(this)
            launch(Dispatchers.Main) { showDeleteIcon() }
        }
    }

    private fun showDeleteIcon() {
        val host = activity as? DialerActivity ?: return
        if (adapter.hasSelection) host.binding.ivDelete.show() else host.binding.ivDelete.hide()
    }
}
