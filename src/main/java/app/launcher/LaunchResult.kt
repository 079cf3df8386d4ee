package app.launcher

/** The result an activity-result launcher hands to its callback, under the name the customize screen's handlers import. */
typealias LaunchResult = androidx.activity.result.ActivityResult
