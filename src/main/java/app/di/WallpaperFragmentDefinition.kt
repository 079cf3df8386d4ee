/*
 * Koin definition that builds a new CallThemeFragment with no dependencies.
 */
package app.di

import introducepages.CallThemeFragment
import org.koin.core.definition.Definition

val wallpaperFragmentDefinition: Definition<CallThemeFragment> = {
    CallThemeFragment()
}
