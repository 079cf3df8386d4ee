package app.di

import buttonanim.ButtonAnimPickerViewModel

/**
 * Takes no dependencies; scope and parameters are ignored.
 */
val ButtonAnimPickerViewModelFactory: (ln.i_2, `in`.a_2) -> ButtonAnimPickerViewModel =
    { scope, _ -> ButtonAnimPickerViewModel() }
