package loading

/** The screen a [RingtoneController] reports its loading countdown to (the start screen). */
interface ThemeAware {
    /** The countdown moved on; [progress] is the percentage reached. */
    fun onProgressStep(progress: Int)

    /** The countdown ran out. */
    fun onLoadingComplete()
}
