package elvilix.colorcall.privarix.screens.personalize

import app.model.theme.ContactHandler

/** The rows cast the screen to it and hand it to their bindings' ContactHandler slot: it is ContactHandler. */
typealias PersonalizeThemeListener = ContactHandler
