package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/** Opens the system settings page of this app, where its permissions are managed. */
object CommonActions {
    fun launch(activity: FragmentActivity) {
        // The package URI selects this app's own details page rather than the settings list.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
