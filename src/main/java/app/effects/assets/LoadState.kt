package app.effects.assets

/** Progress of an effect's asset load: LOADING until the last asset arrives, then SUCCESS. */
enum class LoadState { LOADING, SUCCESS }
