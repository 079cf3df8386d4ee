package app.base

import elvilix.colorcall.privarix.R

/** The languages the language screen lists: flag, name and locale code, index by index. */
val flagResIds: Array<Int> = Array(12) { R.drawable.ic_language_flag }

/**
 * This array is index-aligned with flagResIds and languageCodes. All three have twelve entries and
 * must change together.
 */
val nameResIds: Array<Int> = arrayOf(
    R.string.language_english, R.string.language_spanish, R.string.language_portuguese,
    R.string.language_french, R.string.language_german, R.string.language_italian,
    R.string.language_russian, R.string.language_hindi, R.string.language_arabic,
    R.string.language_japanese, R.string.language_korean, R.string.language_vietnamese,
)

/**
 * These codes are index-matched to nameResIds; for example, index 2 is "pt", the Portuguese entry.
 */
val languageCodes: Array<String> = arrayOf("en", "es", "pt", "fr", "de", "it", "ru", "hi", "ar", "ja", "ko", "vi")
