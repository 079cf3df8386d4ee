/*
 * Holds the reward screens' LiveData results and sends the user's daily-reward state to the
 * server, turning the HTTP reply into a RewardResult. Every state-sending entry point ends in the
 * three-argument updateDailyReward, which launches in viewModelScope and writes dailyRewardResult.
 * The ad-named entry points first take the state from the handler's response().
 */
package account.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.launchOnIO
import app.result.RewardResult
import app.result.SevenDaysRewardResult
import com.google.gson.JsonObject
import network.ColorRepository
import rewards.DailyRewardResponse
import rewardad.RewardAdHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RewardViewModel(
    val rewardInterface: ColorRepository,
) : ViewModel() {

    val rewardStatus = MutableLiveData<SevenDaysRewardResult>()
    val rewardResult = MutableLiveData<RewardResult>()
    val dailyRewardResult = MutableLiveData<RewardResult>()

    // The daily-reward screen's names: its two results, the day's state (loadDailyRewardRoutine) and the state sent back.
    val adConfigData get() = rewardResult
    val rewardAd get() = dailyRewardResult
    /**
     * This two-argument overload sends no state: its launched coroutine calls
     * loadDailyRewardRoutine instead.
     */
    fun updateDailyReward(apiKey: String, userId: String) = launchOnIO { loadDailyRewardRoutine(apiKey, userId) }
    fun showRewardAd(apiKey: String, userId: String, handler: RewardAdHandler) = updateDailyReward(apiKey, userId, handler.response())
    fun loadRewardedAd(apiKey: String, userId: String, handler: RewardAdHandler) = updateDailyReward(apiKey, userId, handler.response())

    /** updateDailyReward sets its result with setValue, so its request starts on the main thread (Retrofit's suspend call leaves it). */
    private fun launchOnIO(block: suspend () -> Unit) = viewModelScope.launch { block() }

    fun updateDailyReward(apiKey: String, userId: String, rewardState: DailyRewardResponse) {
        launchOnIO {
            // An empty key publishes an Error and skips the request, so no blank Bearer header is
            // ever sent.
            if (apiKey.isEmpty()) {
                dailyRewardResult.value = RewardResult.Error("API key is null")
                return@launchOnIO
            }
            try {
                val requestBody = JsonObject().apply {
                    addProperty("userId", userId)
                    addProperty("elreRexOpened", rewardState.elreRexOpened)
                    addProperty("watchAdsCount", rewardState.watchAdsCount)
                    addProperty("randomImageThemeUnlocked", rewardState.randomImageThemeUnlocked)
                    addProperty("randomVideoThemeUnlocked", rewardState.randomVideoThemeUnlocked)
                }

                val result = rewardInterface.updateDailyReward(
                    authHeader = "Bearer $apiKey",
                    body = requestBody
                )

                val code = result.code()
                val data = result.body()

                // Code mapping: 200 with a body gives Success(data), 200 with no body or 410 gives
                // RewardNotFound, 404 gives UserNotFound, and anything else gives an Error naming
                // the code, e.g. 500 gives "Error with code 500".
                if (code == 200) {
                    dailyRewardResult.value = if (data != null) RewardResult.Success(data) else RewardResult.RewardNotFound
                } else if (code == 404) {
                    dailyRewardResult.value = RewardResult.UserNotFound
                } else if (code == 410) {
                    dailyRewardResult.value = RewardResult.RewardNotFound
                } else {
                    dailyRewardResult.value = RewardResult.Error("Error with code $code")
                }
            } catch (e: Throwable) {
                // Network and parsing failures land here; a throwable with no message becomes
                // "Unknown error".
                dailyRewardResult.value = RewardResult.Error(e.message ?: "Unknown error")
            }
        }
    }
}
