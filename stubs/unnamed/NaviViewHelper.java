// Stand-in (navigation engine internals can't run here): the controller that feeds LbsNaviView; it feeds nothing.
package unnamed;

import android.content.Context;

public class NaviViewHelper {
    public NaviViewHelper(Context context, LbsNaviView view) {
    }

    public void release() {
    }
}
