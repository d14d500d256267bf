// Stand-in (navigation engine internals can't run here): the active engine and the session status (0 = idle).
package unnamed;

import android.content.Context;

public class NaviSessionHolder {
    public static NaviEngine activeEngine;
    private static NaviSessionHolder instance;

    public static synchronized NaviSessionHolder getInstance(Context context) {
        if (instance == null) {
            instance = new NaviSessionHolder();
        }
        return instance;
    }

    public void clear() {
        activeEngine = null;
    }

    public int getStatus() {
        return 0;
    }
}
