package presets

import android.Manifest
import com.daimajia.androidanimations.library.Techniques
import elvilix.colorcall.privarix.R

/** Fixed lists the screens pick from: permissions, photo categories, levels, colours, keys, theme presets. */
object LevelPresets {
    /** Phone, call and contacts access that the dialer, call screen and personalize screens ask for. */
    @JvmField
    val phonePermissions: Array<String> =
        arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
    /**
     * PHONE_PERMISSIONS and permissions are the same array instance, so a write through one
     * changes all three.
     */
    @JvmField
    val PHONE_PERMISSIONS: Array<String> = phonePermissions
    @JvmField
    val permissions: Array<String> = phonePermissions
    /**
     * A narrower set: call and phone-state access only, without contacts.
     */
    @JvmField
    val ACC_PHONE_CALL_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)

    /** The photo categories under the name the theme editor reads. */
    val TAGS: List<String> get() = categories

    /** Photo search categories; "AI Landscape" is asked for as the catalogue spells it ("AI Lanscape"). */
    val categories: List<String> = listOf(
        "Nature", "AI Landscape", "Abstract", "City", "Space", "Flowers", "Calm", "Party", "Neon", "Ocean", "Galaxy"
    )
    fun all(): List<String> = categories
    fun presetNames(): List<String> = categories
    /**
     * This is a view of the first four: Nature, AI Landscape, Abstract, City. It needs at least
     * four categories.
     */
    fun defaultPresets(): List<String> = categories.subList(0, 4)
    /**
     * Wraps the same list. Nothing is copied.
     */
    val presetsLazy: Lazy<List<String>> = lazy { categories }
    // The photo tab's category menu (PhotoFragmentEx, as QualitySets): all for purchasers, the defaults otherwise.
    val premium: List<String> get() = presetsLazy.value
    /**
     * Free users get those first four.
     */
    fun free(): List<String> = defaultPresets()

    /** Flash and vibration levels: 0 is "Normal", n is "Level n". */
    val levels: List<Int> = listOf(0, 1, 2, 3, 4, 5)
    /**
     * Flash and vibration share one list instance with levels.
     */
    val flashLevels: List<Int> = levels
    val vibrateLevels: List<Int> = levels

    /** Button animations of a theme, matched by name. */
    val animationStyles: List<Techniques> = Techniques.values().toList()
    /**
     * The same list under the name the button-animation picker uses.
     */
    val buttonAnimations: List<Techniques> = animationStyles

    /** Effect and SIM tint colours. */
    val colors: List<String> =
        listOf("#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#00BCD4", "#2196F3", "#9C27B0", "#E91E63")

    /** Dial pad keys by index: 0 to 9, then star (10), hash (11) and plus (12, a long press on zero). */
    val dialKeys: List<String> = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "#", "+")

    /** Effect names in the order of elvilix.effects.EffectKey. */
    val effectNameIds: IntArray = intArrayOf(
        R.string.effect_circle_snow, R.string.effect_snowfall, R.string.effect_firefly, R.string.effect_dandelion,
        R.string.effect_rain, R.string.effect_falling_leaves, R.string.effect_starlight, R.string.effect_bubbles
    )

    /** Preset themes shown by the premium screens: background asset (the paywall's names) and button set number. */
    val themeAssets: Lazy<List<String>> =
        lazy { listOf("backgrounds/background_1.webp", "backgrounds/background_2.webp", "backgrounds/background_3.webp") }
    /**
     * names is the same Lazy as themeAssets.
     */
    val names: Lazy<List<String>> = themeAssets
    /**
     * Paired with themeAssets by index (background_1 with set 1), so both lists keep the same
     * length.
     */
    val themeNumbers: Lazy<List<Int>> = lazy { listOf(1, 2, 3) }
    val numbers: Lazy<List<Int>> = themeNumbers
}
