/*
 * Declares what the DailyMissionActivity scope provides: two view models, one ApiFactory shared
 * per scope, and factories for an adapter and for a PreferenceStore built from that shared
 * ApiFactory.
 */
package app.di

import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import dailymission.DailyMissionAdapter
import network.ApiFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration
import app.model.progress.UserInfoViewModel
import account.data.UserViewModel

val dailyMissionModuleDefinition: ModuleDeclaration = {
    scope<DailyMissionActivity> {
        viewModel { UserInfoViewModel(get(), get(), get()) }
        viewModel { UserViewModel(get(), get()) }
        // This is the instance that get<ApiFactory>() in themeFactoryDefinition resolves.
        scoped { ApiFactory() }
        factory { DailyMissionAdapter() }
/*
        factory { ApiFactory().createTestApi() }
*/
        // Depends on the scoped ApiFactory above, so it fails outside this scope.
        factory(definition = themeFactoryDefinition)
    }
}
