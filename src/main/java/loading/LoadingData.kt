package loading

import subscription.SubscriptionListener

/** The variable LoadingBinding's setLoadingData takes: the super-deal dialog's model, its subscription listener. */
interface LoadingData : SubscriptionListener
