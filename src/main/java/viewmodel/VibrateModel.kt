package viewmodel

/** What the vibrate sheet and its rows bind: the host, a listeners.ResultListener. */
interface VibrateModel
