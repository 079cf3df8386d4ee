package ranking.dialog

/** The seven-day reward dialog's host, as TreasureBinding's click calls it; RankingActivity implements it. Written from that call. */
interface RankingDialogListener {
    fun onDialogDismiss()
    /**
     * Tapping the treasure only closes the message. It claims nothing.
     */
    fun onTreasureClick() = onDialogDismiss()
}
