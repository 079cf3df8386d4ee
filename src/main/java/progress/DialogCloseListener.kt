package progress

/** A screen that hosts the progress dialog and is told when it closes (BillingActivity). */
interface DialogCloseListener {
    /**
     * The screen is not told why the dialog closed.
     */
    fun onDialogClosed()
}
