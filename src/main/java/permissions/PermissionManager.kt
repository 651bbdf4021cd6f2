package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions for a screen: asks for the permissions it lacks (after a rationale when the
 * system says one is due) and reports the answer to the screen's [Callbacks].
 */
object PermissionManager {

    interface Callbacks {
        fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>)
        fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>)
    }

    /**
     * Permissions already held are reported as granted at once; otherwise the system asks, and
     * the answer comes back through the activity's onRequestPermissionsResult.
     */
    fun requestPermissions(activity: Activity, rationale: String, requestCode: Int, vararg perms: String) {
        val missing = perms.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            (activity as? Callbacks)?.onPermissionsGranted(requestCode, perms.toMutableList())
            return
        }
        val ask = { ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode) }
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> ask() }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    (activity as? Callbacks)?.onPermissionsDenied(requestCode, missing.toMutableList())
                }
                .show()
        } else {
            ask()
        }
    }

    /** Splits the answer into the granted and the denied permissions and tells each receiver. */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        vararg receivers: Any
    ) {
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) granted.add(permission)
            else denied.add(permission)
        }
        receivers.filterIsInstance<Callbacks>().forEach { callbacks ->
            if (granted.isNotEmpty()) callbacks.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) callbacks.onPermissionsDenied(requestCode, denied)
        }
    }
}
