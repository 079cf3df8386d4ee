package app.core

/** The stored theme (Room entity) under the name the customize-effect preview imports it by. */
typealias ThemeInfo = app.privarix.dao.ThemeInfo
