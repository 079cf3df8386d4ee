package app.model

/** A theme shown on the premium screens, written from its callers: its picture and its accept/reject button images (asset paths). */
data class ThemeItem(val assetPath: String, val buttonAcceptPath: String, val buttonRejectPath: String)
