package history

/** The history screen as its layout's presenter: the back icon's click calls [refresh]. */
interface HistoryPresenter {
    /**
     * Bound to the back icon's click in the history layout.
     */
    fun refresh()
}
