/*
 * Checks the user's account against the server before missions are fetched, reporting each failure
 * to the view model's uiState with postValue, which may be called off the main thread. It needs a
 * network connection and a locally stored user, then requests that user's info with a bearer label
 * taken from the application. Only a 200 response goes on to fetchUser.
 */
package app.model.progress

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import android.content.Context
import network.NetworkUtils
import app.result.MissionResult

class LoadMissionsCoroutine(
    val context: Context,
    val viewModel: UserInfoViewModel
) {
    suspend fun load() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            viewModel.uiState.postValue(MissionResult.NetworkError)
            return
        }
        try {
            val localUser = viewModel.userInfoQuery.getUserInfo()
            if (localUser == null) {
                viewModel.uiState.postValue(MissionResult.UnknownError("UserInfo is null"))
                return
            }
            val callLabel = (context.applicationContext as ColorCallApplication).callLabel
            val response = viewModel.userInterface.requestUserInfo("Bearer $callLabel", localUser.userId)
            val rawResponse = response.raw()
            // For example, a 500 response posts UnknownError carrying the HTTP message, while a
            // 404 takes the account-reset path below.
            if (rawResponse.code != 200) {
                if (rawResponse.code == 404) {
                    // The account no longer exists on the server, so the local account data is cleared.
                    val freshLocal = viewModel.userInfoQuery.getUserInfo()
                    if (freshLocal != null) {
                        freshLocal.userId = ""
                        freshLocal.email = ""
                        freshLocal.avatarUrl = ""
                        viewModel.userInfoQuery.insert(freshLocal)
                    }
                    viewModel.uiState.postValue(MissionResult.UserInfoError(
                        context.getString(R.string.user_not_exits_on_server)
                    ))
                    return
                }
                viewModel.uiState.postValue(MissionResult.UnknownError(rawResponse.message))
                return
            }
            viewModel.fetchUser(context, callLabel, localUser)
        } catch (e: Throwable) {
            viewModel.uiState.postValue(MissionResult.UnknownError(
                e.localizedMessage ?: "Unknown error"
            ))
        }
    }
}
