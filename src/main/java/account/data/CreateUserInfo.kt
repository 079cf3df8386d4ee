package account.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body the policy page launches when the server does not know the signed-in user: creates
 * it (createUserInfoCoroutine) on the main thread, where serverUserInfo may be set.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CreateUserInfoCoroutine(
    viewModel: UserViewModel, accessToken: String, email: String, displayName: String, photoUrl: String, completion: Any?,
): suspend () -> Unit = {
    withContext(Dispatchers.Main) { viewModel.createUserInfoCoroutine(accessToken, email, displayName, photoUrl) }
}
