package rewards

/**
 * The same class under the rewards package. It holds no state of its own.
 */
typealias RewardAdHandler = rewardad.RewardAdHandler
