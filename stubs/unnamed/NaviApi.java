// Stand-in (navigation engine internals can't run here): the location callback NaviEngine implements, from its callers.
package unnamed;

import com.amap.api.location.AMapLocation;

public interface NaviApi {
    void onLocationChanged(AMapLocation location);

    void onNmeaReceived(long timestamp, String nmea);
}
