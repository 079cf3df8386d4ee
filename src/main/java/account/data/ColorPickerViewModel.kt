package account.data

/** The random-photo view model under the name the DI definitions give it (DailyRewardModules, IxteNexViewModelDefinition). */
typealias ColorPickerViewModel = PhotoViewModel
