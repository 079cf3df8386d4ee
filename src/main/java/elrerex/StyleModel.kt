package elrerex

/** The reward dialog's clicks as DialogBinding calls them (left icon, title text). Written from those calls. */
interface StyleModel {
    /**
     * In DailyRewardListener's defaults the left icon closes the dialog and the title text claims.
     */
    fun onLeftIconClick()
    fun onTitleTextClick()
}

/** The lucky-box dialog's host as the dialog casts it. */
typealias DialogElreRexRewardListener = StyleModel
