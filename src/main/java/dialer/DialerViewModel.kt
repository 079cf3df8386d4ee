package dialer

/**
 * What DialerBinding's five clicks report: the back icon, the delete icon, then the dialer, recent
 * and contacts tabs.
 */
interface DialerViewModel {
    /**
     * In click order: back, delete, then the dial pad, recent and contacts tabs.
     */
    fun onFirstClick()
    fun onSecondClick()
    fun onThirdClick()
    fun onFourthClick()
    fun onFifthClick()
}
