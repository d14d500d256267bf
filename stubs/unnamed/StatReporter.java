// Stand-in (navigation engine internals can't run here): the engine's statistics upload; it sends nothing.
package unnamed;

import android.content.Context;

public final class StatReporter {
    public static void report(StatEvent event, Context context) {
    }
}
