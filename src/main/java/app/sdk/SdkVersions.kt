/*
 * Reports whether the device runs Android S or a later preview, and queries SDK extension versions
 * when the object is first used.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersions {

  fun isSdkSOrLater(): Boolean {
    // Below S, a pre-release R build counts when its codename is not REL and sorts at or after S,
    // e.g. codename T on an R build gives true.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) true else android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.CODENAME != "REL" && android.os.Build.VERSION.CODENAME.uppercase(
      Locale.ROOT
    ) >= "S".uppercase(
      Locale.ROOT
    )
  }

  object SdkExtensionVersion {
    fun getVersion(version: Int): Int { return SdkExtensions.getExtensionVersion(version) }
  }

  // Reads the extension versions for R, S, TIRAMISU and ad services (1000000) on first use.
  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensionVersion.getVersion(Build.VERSION_CODES.R) }

  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensionVersion.getVersion(31)
  }

  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensionVersion.getVersion(Build.VERSION_CODES.TIRAMISU)
  }
  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensionVersion.getVersion(1000000)
  }

}
