// Stand-in (navigation engine internals can't run here): the map views kept for Eyrie teardown; it keeps none.
package unnamed;

import com.amap.api.maps.TextureMapView;

public class MapViewRegistry {
    private static MapViewRegistry instance;

    public static synchronized MapViewRegistry getInstance() {
        if (instance == null) {
            instance = new MapViewRegistry();
        }
        return instance;
    }

    public void add(TextureMapView mapView) {
    }
}
