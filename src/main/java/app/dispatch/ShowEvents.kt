package app.dispatch

/** The ad unit whose full-screen ad was shown (ads.ShowListener.onShown). */
class AdInfo(val adUnitId: String)

/** Why a loaded full-screen ad could not be shown (ads.ShowListener.onFailed). */
class LoadError(val code: Int, val message: String)
