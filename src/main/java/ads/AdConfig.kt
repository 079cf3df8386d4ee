package ads

/** The daily-reward screen's adConfig is the signed-in user's row (CoinBalanceObserver stores it; its userId is read). */
typealias AdConfig = app.privarix.dao.UserInfo
