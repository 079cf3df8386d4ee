package app.di

import app.ui.BaseActivity
import app.callback.WarningDialogItem

/**
 * Resolves the BaseActivity<*> from the calling scope, so a scope without an BaseActivity<*> binding fails
 * at construction.
 */
val ThemeEditorViewModelFactory: (ln.i_2, `in`.a_2) -> WarningDialogItem =
    { scope, _ -> WarningDialogItem(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>) }
