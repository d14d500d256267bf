// Stand-in (navigation engine internals can't run here): the core's independent-route observer; it converts nothing.
package unnamed;

import android.content.Context;

import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.IndependentRouteObserver;

public class IndependentRouteCallback implements IndependentRouteObserver {
    public IndependentRouteCallback(Context context, AMapNaviIndependentRouteListener listener) {
    }

    @Override
    public void onNewDriveRouteSuccess(Route[] routes, long requestId) {
    }

    @Override
    public void onNewTravelRouteSuccess(TravelRoute[] routes, long requestId) {
    }

    @Override
    public void onNewRouteError(CalcRouteInfo info) {
    }
}
