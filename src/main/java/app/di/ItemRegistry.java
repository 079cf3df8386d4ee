/*
 * Gathers the Koin modules of the app's features into one list that callers can load together.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

public final class ItemRegistry {
    /**
     * The list is built once, when ItemRegistry is first initialized. Reading each holder's static
     * field also initializes that holder class, so a failure in any module definition surfaces as
     * an error while initializing this class. A new feature module must be added here to be
     * included.
     */
    public static final List<Module> items = CollectionsKt.listOf(new Module[]{
            AccountModule.accountModule,
            RankingModule.rankingModule,
            DailyMissionModule.dailyMissionModule,
            DailyRewardModules.dailyRewardModule,

            StartModules.startModule,

            MainModule.mainModule,
            ImageThemePickerModule.module,
            VideoThemePickerModule.videoThemePickerModule,
            ButtonAnimPickerModule.module,
            IxteNexModule.ixteNexModule,

            DatabaseModule.module,
            HistoryModules.historyModule,

            WallpaperPickerModules.wallpaperPickerModule,
            CalmeNexModule.calmeNexModule,
            EffectIntroduceModule.effectIntroduceModule,


            ThemeEditorModule.module,
            CallModule.callModule,
            DialerModule.dialerModule,


            CustomizeThemeModule.module,
            CustomizeEffectModules.customizeEffectModule,


            BillingModule.module,
            PaywallModule.module,

            PersonalizeModule.module,
            OnboardingModules.onboardingModule,
            LanguageModule.module,
            SavedThemePickerModule.savedThemePickerModule,
    });
}
