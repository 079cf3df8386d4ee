package ranking.dialog

/** The seven-day reward's treasure, as TreasureBinding's click calls it; RankingActivity implements it. Written from that call. */
interface RankingDialogListener {
    fun onTreasureClick()
}
