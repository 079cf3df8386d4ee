package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import audio.AudioPlayer
import app.callback.WarningDialogItem

/**
 * Resolves the AudioPlayer from the calling scope, so a scope without an AudioPlayer binding fails
 * at construction.
 */
val ThemeEditorViewModelFactory: (Scope, ParametersHolder) -> WarningDialogItem =
    { scope, _ -> WarningDialogItem(scope.get<AudioPlayer>(AudioPlayer::class, null, null) as AudioPlayer) }
