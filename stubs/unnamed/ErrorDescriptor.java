// Stand-in (navigation engine internals can't run here): error-code texts and navigation-view preferences;
// no texts, every read gives its default.
package unnamed;

import android.content.Context;

public final class ErrorDescriptor {
    public static String getDescription(int code) {
        return "";
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return defaultValue;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return defaultValue;
    }
}
