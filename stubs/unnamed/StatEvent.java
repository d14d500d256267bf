// Stand-in (navigation engine internals can't run here): a statistics record for StatReporter.
package unnamed;

import android.content.Context;

public class StatEvent {
    public StatEvent(Context context, String product, String version, String code) {
    }

    public void setData(String data) {
    }
}
