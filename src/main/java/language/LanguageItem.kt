package language

/** A language of the language list: flag, label, locale code; BaseActivity reads it back from the "app_language" preference as JSON. */
data class LanguageItem @JvmOverloads constructor(val flagUrl: Int, val labelRes: Int, val code: String, var selected: Boolean = false)
