package navigation

/** The lucky box's result, which decides where the claim leads (RewardStateObserver stores it). */
typealias NavigationTarget = app.model.DailyRewardResult
