package app.di

import org.koin.core.module.Module

/** The Koin modules the application starts with: the database's, and each screen's and service's. */
object AppModules {
    val modules: List<Module> = listOf(
        DatabaseModule.module,
        MainModule.mainModule,
        SavedThemePickerModule.savedThemePickerModule,
        StartModules.startModule,
        LanguageModule.module,
        OnboardingModules.onboardingModule,
        EffectIntroduceModule.effectIntroduceModule,
        IxteNexModule.ixteNexModule,
        calmeNexModule,
        ButtonAnimPickerModule.module,
        HistoryModules.historyModule,
        PaywallModule.module,
        dailyMissionModule,
        ImageThemePickerModule.module,
        BillingModule.module,
        videoThemePickerModule,
        WallpaperPickerModules.wallpaperPickerModule,
        CustomizeEffectModules.customizeEffectModule,
        dialerModule,
        AccountModule.accountModule,
        PersonalizeModule.module,
        CallModule.callModule,
        ThemeEditorModule.module,
        RankingModule.rankingModule,
        DailyRewardModules.dailyRewardModule,
        CustomizeThemeModule.module,
    )
}
