// Stand-in (navigation engine internals can't run here): the engine's start-up step; it does nothing.
package unnamed;

import android.content.Context;

public final class NaviInitializer {
    public static void init(Context context) {
    }
}
