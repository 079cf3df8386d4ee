/*
 * Wires one Koin module: MainActivity's scope offers two ViewModels, the three tab fragments and
 * five scoped helpers, while PhotoFragment, VideoFragment and SavedFragment each get a scope with
 * two bindings of their own. Each entry only ties a named definition lambda to a type and a scope.
 */
package app.di

import account.data.ThemeViewModel
import account.data.UserViewModel
import elvilix.colorcall.privarix.screens.main.MainActivity
/*
import app.calllog.CallLogStore
*/
import review.CallLogStore
import app.main.UserNameViewModel
import app.network.ui.PhotoFragment
import selnevel.RingtoneStore
import dialog.RuntimePermissionDialog
import dialogs2.SpecialPermissionDialog
import network.PhotoApi
import network.PreferenceStore
// The definitions of the stored user's model and its store in Main's scope, as the account screens define them.
import app.di.DailyMissionViewModelDefinition as UserViewModelDef
import app.di.ScopedThemeDefinition as PreferenceStoreScopeDef
import network.RingtoneProvider
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import photo.adapter.PhotoAdapter
import saved.ui.SavedFragment
import ui.tabs.TabPagerAdapter
import video.adapter2.VideoAdapter
import videos.VideoFragment

// Koin bindings for MainActivity and the scopes of its three tab fragments.
internal object MainModuleDefinition : (Module) -> Unit {
    override fun invoke(r: Module) {
        // A scoped entry is built at most once per MainActivity scope instance and is then shared,
        // while viewModel and fragment entries build a new object on every request.
        r.scope<MainActivity> {
            // ---- Activity-scoped ViewModels
            viewModel<UserNameViewModel>(definition = UserNameViewModelDef)
            // UserViewModelDef is DailyMissionViewModelDefinition under an import alias, so
            // renaming either side means updating the alias.
            viewModel<UserViewModel>(definition = UserViewModelDef)

            // ---- Fragments
            fragment<PhotoFragment>(definition = CallHistoryFragmentDefinition)
            fragment<VideoFragment>(definition = DialerFragmentDefinition)
            fragment<SavedFragment>(definition = themePickerFragmentDefinition)


            // ---- Dependencies / Adapters
            scoped<TabPagerAdapter>(definition = PermissionViewModelDefinition)
            scoped<PreferenceStore>(definition = PreferenceStoreScopeDef)
            scoped<RuntimePermissionDialog>(definition = ThemeStoreScopeDef)
            scoped<SpecialPermissionDialog>(definition = SoundStoreScopeDef)
            scoped<CallLogStore>(definition = ContextRepositoryFactory)
        }

        // Scoped adapters + factories
        r.scope<PhotoFragment> {
            // These entries belong to each PhotoFragment scope instance, apart from MainActivity's
            // scope, so a new scope gets a new PhotoApi and PhotoAdapter.
            scoped<PhotoApi>(definition = ThemeRepositoryFactory)
            scoped<PhotoAdapter>(definition = ScopedVibrationFactory)
        }
        r.scope<VideoFragment> {
            scoped<RingtoneProvider>(definition = DefaultInstanceFactory)
            scoped<VideoAdapter>(definition = EmptyScopedFactory)
        }
        r.scope<SavedFragment> {
            // SavedThemePickerActivity also binds ThemeViewModel, but the two entries sit under
            // different scope types and do not clash.
            viewModel<ThemeViewModel>(definition = QuadViewModelFactory)
            scoped<RingtoneStore>(definition = EmptyScopedFactoryD)
        }
    }
}
