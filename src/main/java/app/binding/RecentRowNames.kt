package app.binding

import app.privarix.dao.CallHistory
import app.recent.ScopedNavigator

/** The recent-calls list's bindings (item_recent_detail, item_recent_label) as ScopedNavigator names them. */
typealias ItemRecentDetailBinding = ThemeBottomSheetBinding
/**
 * Label rows of the recent list use BaseStateBinding under this name.
 */
typealias ItemRecentLabelBinding = BaseStateBinding

// ThemeBottomSheetBinding's views under the names CallLogItemBinding binds them by.
val ThemeBottomSheetBinding.tvTime get() = titleText
val ThemeBottomSheetBinding.tvPhoneNumber get() = subtitleText
val ThemeBottomSheetBinding.tvName get() = descriptionText
val ThemeBottomSheetBinding.ivCallType get() = nextButton
val ThemeBottomSheetBinding.ivContact get() = prevButton
val ThemeBottomSheetBinding.rootLayout get() = footerLayout

// A call's fields as CallLogItemBinding reads them (the history rows read the divider from isActive too).
val CallHistory.number get() = phoneNumber
val CallHistory.background get() = backgroundRes
val CallHistory.selected get() = isSelected
/**
 * showDivider and expanded have no fields of their own. They read isActive and isRead, so whatever
 * sets those also changes the divider and the expanded state.
 */
val CallHistory.showDivider get() = isActive
val CallHistory.expanded get() = isRead

/** Whether the rows show their selection marks (the list's selection mode). */
val ScopedNavigator.selectable get() = selectionEnabled
