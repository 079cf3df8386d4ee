package review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Main's in-app review helper: [requestReview] asks Play's review manager for a review flow ahead
 * of time, and the result handlers launch it once a purchase or a theme has gone through.
 */
class CallLogStore(context: Context) {
    private val manager = ReviewManagerFactory.create(context)
    /**
     * Stays null until a requested flow arrives.
     */
    private var reviewInfo: ReviewInfo? = null

    fun requestReview() {
        // This is asynchronous. Until it completes, or if it fails, reviewInfo stays null and a
        // launch shows nothing.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewInfo = task.result
        }
    }

    companion object {
        /** Launches the flow [store] has received; without one nothing shows. */
        @JvmStatic
        fun requestReview(store: CallLogStore, activity: Activity) {
            // The launch's outcome is not observed. Play decides whether the review card actually
            // appears.
            store.reviewInfo?.let { store.manager.launchReviewFlow(activity, it) }
        }
    }
}
