package dailyreward.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.DailyRewardResult
import kotlin.random.Random

/** Holds the lucky box's result (RewardStateObserver shows it). Written from its callers. */
class ColorCallViewModel : ViewModel() {
    /**
     * postValue lets the lucky box post from any thread. Its coins are 10 × (1 + 0..4): 10, 20,
     * 30, 40 or 50.
     */
    val rewardState = MutableLiveData<DailyRewardResult>()
}

/** Opens the lucky box: coins (10 to 50), an image theme or a video theme, at random. */
fun LoadRewardStateAction(viewModel: ColorCallViewModel): suspend () -> Unit = {
    viewModel.rewardState.postValue(DailyRewardResult(Random.nextInt(3), 10 * (1 + Random.nextInt(5))))
}
