/*
 * Wraps a single AMap location client reached through getInstance. initLocation must run before
 * startLocation, because startLocation does nothing while no client exists. Each initLocation
 * destroys the earlier client and builds a new one with address lookup, and every fix is turned
 * into plain values with empty strings for missing address fields.
 */
package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/** One AMap location client for the app, reporting to the listener of the last initLocation. */
class LocationHelper private constructor() {

    interface OnLocationListener {
        fun onLocationChanged(lat: Double, lng: Double, cityName: String, poiName: String, cityCode: String, adCode: String)
        fun onLocationError(errorCode: Int, errorInfo: String)
    }

    private var client: AMapLocationClient? = null

    fun initLocation(context: Context, listener: OnLocationListener, onceLocation: Boolean) {
        // Destroying the old client first stops it from going on reporting after it has been
        // replaced.
        client?.onDestroy()
        // The application context is kept, not the caller's, so the singleton holds on to no
        // activity.
        client = AMapLocationClient(context.applicationContext).apply {
            setLocationOption(
                AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors)
                    .setOnceLocation(onceLocation)
                    .setNeedAddress(true)
            )
            setLocationListener { location ->
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    listener.onLocationChanged(
                        location.latitude, location.longitude, location.city.orEmpty(),
                        location.poiName.orEmpty(), location.cityCode.orEmpty(), location.adCode.orEmpty()
                    )
                } else {
                    listener.onLocationError(location.errorCode, location.errorInfo.orEmpty())
                }
            }
        }
    }

    /**
     * Without a prior initLocation the client is null and this call does nothing.
     */
    fun startLocation() {
        client?.startLocation()
    }

    companion object {
        private val instance = LocationHelper()

        fun getInstance(): LocationHelper = instance
    }
}
