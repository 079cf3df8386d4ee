package xiaomi

import android.content.Context
import android.content.Intent

/** MIUI's per-app permission editor, where "other permissions" (lock screen, background start) are granted. */
object XiaomiPermissionUtils {
    /**
     * JvmStatic lets Java callers use it as a static method. The extra carries this app's package,
     * so the editor opens on this app.
     */
    @JvmStatic
    fun createOtherPermissionsIntent(context: Context): Intent =
        Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            .putExtra("extra_pkgname", context.packageName)
}
