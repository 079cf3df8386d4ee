package account.data

import android.content.Context

/** The random photo theme's request (pickRandomImageThemeRoutine) as a coroutine body for launchOnIO. */
fun ColorPickerCoroutine(viewModel: PhotoViewModel, token: String, context: Context): suspend () -> Unit =
    { viewModel.pickRandomImageThemeRoutine(token, context) }

/** The random video theme's request (randomVideoThemeCoroutine) as a coroutine body for launchOnIO. */
fun RandomVideoThemeCoroutine(viewModel: VideoViewModel, token: String, context: Context): suspend () -> Unit =
    { randomVideoThemeCoroutine(viewModel, token, context) }
