package app.di

import audio.AudioPlayer
import app.callback.WarningDialogItem

/**
 * Resolves the AudioPlayer from the calling scope, so a scope without an AudioPlayer binding fails
 * at construction.
 */
val ThemeEditorViewModelFactory: (ln.i_2, `in`.a_2) -> WarningDialogItem =
    { scope, _ -> WarningDialogItem(scope.a(null, AudioPlayer::class, null) as AudioPlayer) }
