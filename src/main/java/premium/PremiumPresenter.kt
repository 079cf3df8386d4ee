package premium

/** What PremiumBinding's six buttons call on the presenter its screen sets (clicks 1 to 6). */
interface PremiumPresenter {
    /**
     * These are declared in the order of the binding's clicks 1 to 6.
     */
    fun onDone()
    fun onRestore()
    fun onCancel()
    fun onSkip()
    fun onPremium()
    fun onUpgrade()
}
