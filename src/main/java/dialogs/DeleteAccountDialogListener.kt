package dialogs

/** The host of [DeleteAccountDialog]: its confirm and cancel buttons. */
interface DeleteAccountDialogListener {
    /**
     * Reached only through the dialog's title row.
     */
    fun onDeleteAccountConfirmed()

    fun onDialogDismissed()
}
