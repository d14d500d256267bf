/*
 * A queued job for calculateRouteWithJson that resolves the request's POIs, drops itself if a
 * newer request replaced it, and then asks the engine for a route. The route comes from pushed
 * JSON data when that data carries separate Base64 route and guide parts, and from a plain drive
 * calculation otherwise.
 */
package unnamed;

import android.util.Base64;

import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.PoiItem;

import java.util.List;

import org.json.JSONObject;

final class PoiRouteTask extends com.amap.api.col._3nsl.w2 {
    final NaviCore engine;
    final NaviPoi startPoi;
    final NaviPoi endPoi;
    final List<NaviPoi> wayPoints;
    final boolean startOptional;
    final int strategy;
    final JSONObject pushJson;

    PoiRouteTask(NaviCore engine, NaviPoi startPoi, NaviPoi endPoi, List<NaviPoi> wayPoints,
                 int strategy, JSONObject pushJson) {
        this.engine = engine;
        this.startPoi = startPoi;
        this.endPoi = endPoi;
        this.wayPoints = wayPoints;
        // The start is always required here; an unresolved start ends the task with
        // ERROR_STARTPOINT.
        this.startOptional = false;
        this.strategy = strategy;
        this.pushJson = pushJson;
    }

    @Override
    public final void runTask() {
        byte[] routeData = null;
        byte[] guideData = null;
        try {
            AMapCalcRouteResult err = engine.fetchMissingPois(startPoi, endPoi, wayPoints);
            PoiItem endItem = engine.getEndPoiItem(endPoi);
            if (endItem == null) {
                if (err == null) {
                    err = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT);
                    err.setErrorDescription("终点错误");
                }
                engine.reportError(err);
                return;
            }
            float bearing = 0.1111f;
            PoiItem startItem = engine.getStartPoiItem(startPoi);
            if (startItem != null) {
                NaviLatLng latLng = new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
                        startItem.getLatLonPoint().getLongitude());
                bearing = engine.resolveBearing(latLng, startPoi.getDirection());
            } else if (!startOptional) {
                if (err == null) {
                    err = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT);
                    err.setErrorDescription("起点错误");
                }
                engine.reportError(err);
                return;
            }
            List<PoiItem> wayItems = engine.getWayPoiItems(wayPoints);
            // Reference checks against the engine's stored request: a newer request returns here
            // silently, with no error reported.
            if (engine.startPoi != startPoi || engine.wayPois != wayPoints
                    || engine.endPoi != endPoi || engine.strategy != strategy) {
                return;
            }
            // The JSON must also be the latest one, since two requests can share POIs and
            // strategy.
            if (engine.pushJson != pushJson) {
                return;
            }
            // A pushJson of null throws here and ends in the UNKNOWN_ERROR report below.
            if (pushJson.has("merge")) {
                // unmerged data carries the route and the guide separately, both Base64 encoded
                try {
                    if (!pushJson.getBoolean("merge")) {
                        routeData = Base64.decode(pushJson.getString("route").getBytes("utf-8"), Base64.DEFAULT);
                        guideData = Base64.decode(pushJson.getString("guide").getBytes("utf-8"), Base64.DEFAULT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean success;
            // Both parts must decode; merged data, a missing "merge" key or a decoding failure
            // falls back to a plain calculation.
            if (pushJson != null && routeData != null && guideData != null) {
                success = engine.pushRouteGuideInternal(startItem, endItem, wayItems, strategy, bearing, routeData, guideData);
            } else {
                success = engine.calculateDriveRouteInternal(startItem, endItem, wayItems, strategy, bearing);
            }
            // Only an accepted route switches travelType to drive; a refused one reports nothing
            // here.
            if (success) {
                engine.travelType = 0;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ExceptionLogger.log(e, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
            AMapCalcRouteResult err = new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR);
            err.setErrorDescription("引擎返回失败");
            engine.reportError(err);
        }
    }
}
