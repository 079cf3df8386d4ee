package app.model.onboarding

/** The onboarding screen's steps as its tutorial pages' buttons call them. */
interface OnboardingHandler {
    /** From the first page to the second. */
    fun onNextStep()

    /** From the second page to the third. */
    fun onLastStep()

    /** The last page's button: onboarding is over. */
    fun checkFirstOpen()
}
