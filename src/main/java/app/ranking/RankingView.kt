package app.ranking

/** The ranking screen as RankingBinding's clicks call it (back, retry, refresh, close); RankingActivity implements it. Written from those calls. */
interface RankingView {
    fun onBackClick()
    fun onRetryClick()
    fun onRefreshClick()
    fun onCloseClick()
}
