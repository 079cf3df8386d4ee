package app.recent

import app.binding.ItemRecentLabelBinding
import app.binding.ThemeBottomSheetBinding
import app.callhistory.CallHistoryListener
import app.privarix.dao.CallHistory
import app.ui.BindingViewHolder

/** ScopedNavigator's day label row (item_recent_label). */
class RecentLabelViewHolder(binding: ItemRecentLabelBinding) : BindingViewHolder<ItemRecentLabelBinding, CallHistory>(binding)

/** A day label (LoadCallHistories' header rows). */
val CallHistory.isLabel get() = isIncoming

// The call row binding's four variables and its root under the names the list sets and reads them by.
var ThemeBottomSheetBinding.callHistory: CallHistory?
    get() = headerModel
    set(value) = setHeaderModel(value)
/**
 * Each name maps to a differently named variable: callModel holds the listener, rowModel the
 * adapter and styleModel the holder. Bind through these names.
 */
var ThemeBottomSheetBinding.listener: CallHistoryListener?
    get() = callModel
    set(value) = setCallModel(value)
var ThemeBottomSheetBinding.adapter: ScopedNavigator?
    get() = rowModel
    set(value) = setRowModel(value)
var ThemeBottomSheetBinding.holder: RecentDetailViewHolder?
    get() = styleModel
    set(value) = setStyleModel(value)
/**
 * The row's footerLayout, which the list reads as itemLayout.
 */
val ThemeBottomSheetBinding.itemLayout get() = footerLayout
