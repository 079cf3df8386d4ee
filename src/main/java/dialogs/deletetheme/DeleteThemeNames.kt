package dialogs.deletetheme

/** The dialog's host under the name the dialog casts to. */
typealias DialogDeleteThemeListener = deletetheme.DeleteThemeDialogListener
