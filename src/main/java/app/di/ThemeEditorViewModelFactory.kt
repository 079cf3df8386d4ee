package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.ui.BaseActivity
import app.callback.WarningDialogItem

/**
 * Resolves the BaseActivity<*> from the calling scope, so a scope without an BaseActivity<*> binding fails
 * at construction.
 */
val ThemeEditorViewModelFactory: (Scope, ParametersHolder) -> WarningDialogItem =
    { scope, _ -> WarningDialogItem(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>) }
