package permissions

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import xiaomi.XiaomiPermissionUtils

/**
 * MIUI's own app-ops that a call screen needs on Xiaomi phones: 10020 (show on the lock screen) and
 * 10021 (start activities from the background). Android has no public API for them: the hidden
 * AppOpsManager.checkOpNoThrow reads them; where it can't, the op counts as not allowed.
 */
object PermissionHelper {
    /**
     * The manufacturer name is compared without regard to case.
     */
    @JvmStatic
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    @JvmStatic
    fun isOpAllowed(context: Context, op: Int): Boolean = runCatching {
        // The hidden method takes the op, the uid and the package. It is looked up on every call.
        val check = AppOpsManager::class.java.getMethod("checkOpNoThrow",
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
        // Only MODE_ALLOWED counts. A default, ignored or errored mode reads as not allowed, as
        // does any reflection failure.
        check.invoke(context.getSystemService(AppOpsManager::class.java), op, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }.getOrDefault(false)

    // The same checks under the names the other callers use (ThemeEditorEx, ContactThemeActions, the permission result handlers).
    @JvmStatic
    fun isMiui(): Boolean = isXiaomi()

    /**
     * hasPermission, hasOpPermission, isGranted and checkOp all give the same result as
     * isOpAllowed.
     */
    @JvmStatic
    fun hasPermission(context: Context, op: Int): Boolean = isOpAllowed(context, op)

    @JvmStatic
    fun hasOpPermission(context: Context, op: Int): Boolean = isOpAllowed(context, op)

    @JvmStatic
    fun isGranted(context: Context, op: Int): Boolean = isOpAllowed(context, op)

    /** MIUI's "other permissions" page of this app, as the theme editor names it. */
    @JvmStatic
    fun xiaomiOtherPermissionsIntent(context: Context) = XiaomiPermissionUtils.createOtherPermissionsIntent(context)

    /** The same page under the personalize screen's name. */
    @JvmStatic
    fun createOtherPermissionsIntent(context: Context) = XiaomiPermissionUtils.createOtherPermissionsIntent(context)

    // The dialer's names for the same checks (DialerEx, PermissionAlertCallback).
    @JvmStatic
    fun isXiaomiDevice(): Boolean = isXiaomi()

    @JvmStatic
    fun checkOp(context: Context, op: Int): Boolean = isOpAllowed(context, op)

    /** The customize screen's names: the MIUI background-start check applies on Xiaomi phones, and its settings page. */
    fun needsSpecialPermission(): Boolean = isXiaomi()

    fun otherPermissionsIntent(context: Context) = XiaomiPermissionUtils.createOtherPermissionsIntent(context)
}
