package dailyreward.callbacks

import app.result.RewardResult
import rewardad.RewardAdHandler

/** The day's reward state, as the screen keeps and changes it (RewardStatusHandler stores it). */
val RewardResult.Success.response get() = RewardAdHandler(dailyRewardResponse)
