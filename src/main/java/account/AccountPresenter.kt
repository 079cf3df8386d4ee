package account

/** The account screen's coins button, as CoinsBinding's click calls it. Written from that call. */
interface AccountPresenter {
    /**
     * The tap passes no arguments, so the presenter must hold whatever state it needs.
     */
    fun onCoinsClick()
}
