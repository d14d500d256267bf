/*
 * Checks fine and coarse location against the application context. When either is missing, it asks
 * for both through a fragment added to the activity only for that request. The answer is never
 * read from the system's result arrays: report checks each permission again and splits them into
 * granted and denied lists.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivodor.everyday.App

/** Location permission: check, and request through a view-less fragment that hands the answer back. */
object PermissionUtil {
    private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(App.instance, permission) == PackageManager.PERMISSION_GRANTED

    fun hasLocationPermission(): Boolean = LOCATION.all(::isGranted)

    private fun report(callback: ((Boolean, List<String>, List<String>) -> Unit)?) {
        val (granted, denied) = LOCATION.partition(::isGranted)
        callback?.invoke(denied.isEmpty(), granted, denied)
    }

    fun requestLocationPermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // When both are already granted the callback fires at once with no denied entries, and no
        // prompt is shown.
        if (hasLocationPermission()) return report(callback)
        val fragment = RequestFragment()
        fragment.callback = callback
        // commitNow attaches the fragment before returning, so the next line can request
        // permissions through it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "location_permission").commitNow()
        fragment.requestPermissions(LOCATION.toTypedArray(), 1)
    }

    class RequestFragment : Fragment() {
        var callback: ((Boolean, List<String>, List<String>) -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The fragment removes itself once the answer arrives, then the callback gets the
            // checked state.
            parentFragmentManager.beginTransaction().remove(this).commit()
            report(callback)
        }
    }
}
