/*
 * Koin definition that builds a new SavedFragment with no dependencies.
 */
package app.di

import org.koin.core.definition.Definition
import saved.ui.SavedFragment

val themePickerFragmentDefinition: Definition<SavedFragment> = {
    SavedFragment()
}
