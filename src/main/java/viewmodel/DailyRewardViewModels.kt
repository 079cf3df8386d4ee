package viewmodel

// The daily-reward screen's view models under its names: the day's reward state, the random photo, the unlocked themes.
typealias AdViewModel = account.data.RewardViewModel
/**
 * The alias names do not match the types: PurchaseViewModel is the photo model and
 * SettingsViewModel the theme model.
 */
typealias PurchaseViewModel = account.data.PhotoViewModel
typealias SettingsViewModel = account.data.ThemeViewModel
