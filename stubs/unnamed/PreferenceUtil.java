// Stand-in (navigation engine internals can't run here): navigation-view preferences; every read gives its default.
package unnamed;

import android.content.Context;

public final class PreferenceUtil {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return defaultValue;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return defaultValue;
    }
}
