// Stand-in (navigation engine internals can't run here): the core's log; it writes nothing.
package unnamed;

import android.content.Context;

public final class NaviLogger {
    public static void init(Context context) {
    }

    public static void log(String tag, String message) {
    }

    public static void release() {
    }
}
