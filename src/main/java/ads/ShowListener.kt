package ads

import app.dispatch.AdInfo
import app.dispatch.LoadError

/** What showing one of the application's full-screen ads (f.AdUnitBuilder) reports to the screen that set it. */
interface ShowListener {
    fun onShown(adInfo: AdInfo)
    fun onClicked()
    fun onDismissed()
    fun onFailed(loadError: LoadError)
}
