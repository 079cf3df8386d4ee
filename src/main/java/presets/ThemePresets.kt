package presets

/** Still backgrounds under assets/ that a random theme picks from (app/utils/CallUtilKt.kt createRandomTheme). */
object ThemePresets {
    /**
     * With one entry, a random pick always yields background_1.webp. Each path must exist under
     * assets/.
     */
    @JvmField
    val backgroundAssets: Array<String> = arrayOf("backgrounds/background_1.webp")
}
