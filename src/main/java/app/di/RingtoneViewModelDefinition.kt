/*
 * Builds an ElreRexRewardDialog and resolves its one argument from the calling scope.
 */
package app.di

import elrerex.ElreRexRewardDialog
import org.koin.core.definition.Definition

val ringtoneViewModelDefinition: Definition<ElreRexRewardDialog> = {
    ElreRexRewardDialog(get())
}
