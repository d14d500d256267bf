// Stand-in (navigation engine internals can't run here): the native crash-info switch; never available.
package unnamed;

import android.content.Context;

public class NativeInfoProvider {
    private static NativeInfoProvider instance;

    public static synchronized NativeInfoProvider getInstance(Object sdkInfo) {
        if (instance == null) {
            instance = new NativeInfoProvider();
        }
        return instance;
    }

    public boolean isAvailable(Context context) {
        return false;
    }

    public boolean getInfo(Context context) {
        return false;
    }
}
