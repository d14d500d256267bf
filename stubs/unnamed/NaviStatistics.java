// Stand-in (navigation engine internals can't run here): the view's statistics report; it sends nothing.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class NaviStatistics {
    public static boolean eagleMapFirstUse = true;

    public static void record(Context context, String code, JSONObject data) {
    }
}
