/*
 * Requests runtime permissions through an Intent carrying the permission array, then turns the
 * returned intent into a map from permission name to granted or not. getSynchronousResult gives an
 * answer without the intent when nothing is asked for or every permission is already granted.
 * parseResult returns an empty map when the result is not OK, the intent is null or either extra
 * is missing.
 */
package app.activity.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import activity.ActivityContext

class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ActivityContext, input: Array<String>) =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request yields an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }
        val resultSize = grantResults.size
        val booleanList = ArrayList<Boolean>(resultSize)
        for (index2 in 0 until resultSize) {
            booleanList += grantResults[index2] == PERMISSION_GRANTED
        }
        // Null names are dropped before pairing, so later names shift left: names [A, null, B]
        // with grants [granted, denied] give A=true, B=false.
        val permissionList = ArrayList<String>()
        for (str in permissions) {
            if (str != null) {
                permissionList += str
            }
        }

        // Pair each permission with its grant state, stopping at the shorter list.
        val permissionIterator = permissionList.iterator()
        val resultIterator = booleanList.iterator()
        val smallestSize = minOf(
            permissionList.size,
            booleanList.size
        )

        val listToMap = ArrayList<Pair<String, Boolean>>(smallestSize)

        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            listToMap += Pair(
                permissionIterator.next(),
                resultIterator.next()
            )
        }
        // A name listed twice keeps the grant value of its last occurrence.
        return listToMap.toMap()
    }

    override fun getSynchronousResult(
        context: ActivityContext,
        input: Array<String>
    ): ContractResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map.
        if (input.isEmpty()) return ContractResult(emptyMap())
        val allGranted = input.all { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }
        return if (allGranted) {
            ContractResult(input.associateWith { true })
        } else {
            // Null when at least one permission is not granted, so no synchronous answer exists.
            null
        }
    }
}
