// Stand-in (navigation engine internals can't run here): the engine's location source; it delivers no fixes.
package unnamed;

import android.content.Context;

public class GpsProvider {
    public GpsProvider(Context context) {
    }

    public void setListener(NaviApi listener) {
    }

    public void start() {
    }

    public void register() {
    }

    public void stop() {
    }

    public void unregister() {
    }

    public void release() {
    }

    public void startWithInterval(long interval) {
    }

    // 0.1111f is what the callers treat as "no bearing known"
    public float getBearing(double latitude, double longitude) {
        return 0.1111f;
    }

    public void setUseLocateCache(boolean useCache) {
    }
}
