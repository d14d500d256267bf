// Stand-in (navigation engine internals can't run here): holds the route strategy in use; no last location.
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

public final class NaviRegistry {
    private static volatile int strategy;

    public static void setCurrent(AMapNaviLocation location) {
    }

    public static void setStrategy(int value) {
        strategy = value;
    }

    public static int getStrategy() {
        return strategy;
    }

    public static NaviLatLng getLastLocation(Context context) {
        return null;
    }
}
