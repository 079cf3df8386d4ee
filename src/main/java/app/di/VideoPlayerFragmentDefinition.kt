/*
 * Koin definition that builds a new ImagePickerFragment with no dependencies.
 */
package app.di

import picker.image.ImagePickerFragment
import org.koin.core.definition.Definition

val videoPlayerFragmentDefinition: Definition<ImagePickerFragment> = {
    ImagePickerFragment()
}
