// Stand-in (navigation engine internals can't run here): the route-notice popup; an empty popup.
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

import com.amap.api.navi.model.AMapNaviRouteNotifyData;

public class RouteNotifyPopup extends PopupWindow {
    public RouteNotifyPopup(Context context) {
        super(context);
    }

    public void setNotifyData(AMapNaviRouteNotifyData data) {
    }

    public void release() {
    }
}
