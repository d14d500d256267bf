// Stand-in (navigation engine internals can't run here): the sensor source for NaviCore; it delivers no readings.
package unnamed;

import android.content.Context;

public class CarNetworkManager {
    private static CarNetworkManager instance;

    public static synchronized CarNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new CarNetworkManager();
        }
        return instance;
    }

    public void setSensorListener(NaviSensorListener listener) {
    }

    public void start() {
    }

    public void stop() {
    }
}
