package loading

/** The daily-reward screen's "loading dialog" is its lucky-box reward dialog (RewardStateObserver fills it). */
typealias LoadingDialog = elrerex.ElreRexRewardDialog
