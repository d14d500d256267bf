// Stand-in (navigation engine internals can't run here): the navigation view settings; all off.
package unnamed;

import android.content.Context;

public class SettingsStore {
    private static SettingsStore instance;

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public boolean isShowCameraDistanceEnabled() {
        return false;
    }
}
