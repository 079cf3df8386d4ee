package app.navigation

/** The recent-call row binding's (CallLogItemBinding's) names for its list and its holder. */
typealias ScopedNavigator = app.recent.ScopedNavigator
/**
 * ClickNavigator names the holder class, RecentDetailViewHolder, not a navigator.
 */
typealias ClickNavigator = app.recent.RecentDetailViewHolder
