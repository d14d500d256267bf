// Stand-in (navigation engine internals can't run here): the stored route strategy; the default 0.
package unnamed;

import android.content.Context;

public final class RouteStrategyStore {
    public static int getStrategy(Context context) {
        return 0;
    }
}
