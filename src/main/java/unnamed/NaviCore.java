/*
 * Drives a native route and guidance engine (naviCore) and tracks the request and navigation state
 * around it. The constructor fills an InitConfig, initialises the engine with a NaviInfoManager as
 * its observer, registers a connectivity receiver and starts the car network sensor feed, whose
 * readings come back through the on*Changed callbacks. Most POI-based route requests store their
 * inputs in startPoi, endPoi, wayPois, strategy and routeData or pushJson, then hand a task to
 * v2.h().e. That task resolves POI IDs through poiCache and a batch search and works out a start
 * bearing. It calls the engine only if its inputs are still the stored ones, so a newer request
 * quietly supersedes an older one. Errors reach listeners through the MessageDispatcher as
 * messages 29 and 41, navigation start and stop post 26 and 38, and naviType plus travelType
 * decide which new route requests are refused with MISMATCH_WITH_NAVIGATION.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviNetWorkProxy;
import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.core.network.NetworkStateReceiver;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.ReCalculateRouteType;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.LatLonPoint;
import com.amap.api.navi.model.search.PoiItem;
import com.amap.api.services.core.AMapException;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocationInfo;
import com.autonavi.ae.route.CorePoiInfo;
import com.autonavi.ae.route.InitConfig;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.mapcore.AeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class NaviCore implements NaviSensorListener {
    /**
     * Returned by getNetWorkProxy; setNetWorkProxy ignores null, so once set it can only be
     * replaced, never cleared.
     */
    private AMapNaviNetWorkProxy networkProxy;
    private Context context;
    /**
     * NaviType.NONE while idle; startNavi, startNaviWithPath and setCruiseDetectedMode set it, and
     * stopNavi, stopCruise and resetNaviType put it back to NONE. Any other value makes route
     * requests for a different travel type fail with MISMATCH_WITH_NAVIGATION.
     */
    private int naviType;
    /**
     * Keyed by toPoiKey, the upper-cased POI ID. batchSearchPoi fills it, and the get*PoiItem
     * methods read it. It is cleared only in destroy, so a POI found for one request is reused by
     * later ones without a new search.
     */
    private Map<String, PoiItem> poiCache;
    /**
     * Last non-null vehicle info given to setVehicleInfo; this class only writes it.
     */
    private AMapCarInfo carInfo;
    private GpsProvider gpsProvider;
    /**
     * Stored by setNaviActive and returned by isNaviActive; nothing else in this class reads it.
     */
    private boolean naviActive;
    /**
     * Starts at 60 and is kept inside 9..120 by setEmulatorSpeed; the constructor passes the start
     * value to the engine right after init.
     */
    private int emulatorSpeed;
    /**
     * Last mode seen by onNaviModeChanged, starting at 0; a repeated mode is ignored there.
     */
    private int naviMode;
    /**
     * Read once in the constructor from the "car_network_locate_cache" setting (default false),
     * and applied to the GPS provider only when naviMode becomes 1.
     */
    private boolean carLocateCache;
    private boolean shareBizScene;
    /**
     * enableInnerOptRecord compares the caller's key with the result of c2.u applied to this
     * value.
     */
    private String innerOptKey;
    /**
     * enableTrafficSignal compares the caller's key with the result of c2.u applied to this value.
     */
    private String trafficSignalKey;
    /**
     * Millisecond timestamp set by setTrafficUpdateTime; updateTrafficStatus does nothing within
     * 10000 ms after it. At 0 the first call always goes through.
     */
    private long trafficUpdateTime;
    /**
     * Shared MessageDispatcher instance that carries error, state and listener messages; destroy
     * sets it to null, after which reportError does nothing.
     */
    private MessageDispatcher handler;
    private CarNetworkManager carNetworkManager;
    private AMapNaviCoreManager naviCore;
    private NaviInfoManager navigationInfo;
    private NetworkStateReceiver networkReceiver;
    /**
     * Strategy of the latest route request; queued tasks compare it, along with the stored POIs,
     * to decide whether they are still current.
     */
    int strategy;
    /**
     * 0 for drive; travel modes are mapped to 1, 2 or 3 by toTravelType. It changes only after the
     * engine accepts a route, or in startNaviWithPath.
     */
    int travelType;
    /**
     * startPoi, endPoi and wayPois are compared by reference in queued tasks, so each new request
     * must store fresh objects for the check to tell requests apart.
     */
    NaviPoi startPoi;
    NaviPoi endPoi;
    List<NaviPoi> wayPois;
    /**
     * Raw route bytes of the latest calculateRouteWithPush request, or null for a plain
     * calculation; the task in that method compares it by reference.
     */
    private byte[] routeData;
    /**
     * JSON of the latest calculateRouteWithJson request; PoiRouteTask compares it by reference
     * before using it.
     */
    JSONObject pushJson;
    /**
     * Static, so once any instance enables it, isInnerOptRecordEnabled reports true for all
     * instances; nothing here sets it back to false.
     */
    private static boolean innerOptRecordEnabled;

    /**
     * Sends two messages to the dispatcher: 29 carries only the integer error code, and 41 carries
     * the whole result with its description and detail. Both are skipped when the handler is null.
     * Any failure is logged and swallowed, so a caller never sees an exception from error
     * reporting.
     */
    final void reportError(AMapCalcRouteResult result) {
        try {
            if (this.handler != null) {
                this.handler.obtainMessage(29, result.getErrorCode()).sendToTarget();
                this.handler.obtainMessage(41, result).sendToTarget();
            }
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "callbackErrorCode");
        }
    }

    /**
     * Reads the static flag set by enableInnerOptRecord.
     */
    public static boolean isInnerOptRecordEnabled() {
        return innerOptRecordEnabled;
    }

    /**
     * Returns as soon as the task is handed off. The route outcome, or any error from the POI
     * lookup, reaches listeners later through the dispatcher, not through this method.
     */
    private void calculateRouteWithJson(final NaviPoi start, final NaviPoi end, final List<NaviPoi> wayPoints, final int strategy, JSONObject json) {
        // Once navigation is running (naviType not NONE), a drive route is refused unless the
        // current travel type is drive (0).
        if (NaviType.NONE != this.naviType && this.travelType != 0) {
            // The mismatch is reported right away, and none of the stored request fields change,
            // so a task already running for the previous request stays current.
            reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
            return;
        }
        // These fields are written before the task is created, so an older task that is still
        // running sees them change and drops its own result.
        this.startPoi = start;
        this.endPoi = end;
        this.wayPois = wayPoints;
        // The queued task compares the stored strategy too, to tell whether it is still the latest
        // request.
        this.strategy = strategy;
        this.pushJson = json;
        // PoiRouteTask keeps its own copies of the inputs and later checks them by reference
        // against the fields set above.
        com.amap.api.col._3nsl.v2.h().e(new PoiRouteTask(this, start, end, wayPoints, strategy, json));
    }

    /**
     * Shared by calculateDriveRoute, pushDriveRouteWithRaw, calculateDriveRouteByPoiId and
     * calculateDriveRouteWithoutStart. A null data asks the engine to calculate a route; non-null
     * data is pushed as a ready route. With startOptional true, a start that cannot be resolved is
     * passed to the engine as a null start instead of failing.
     */
    private void calculateRouteWithPush(final NaviPoi start, final NaviPoi end, final List<NaviPoi> wayPoints, final int strategy, final byte[] data, final boolean startOptional) {
        if (NaviType.NONE != this.naviType && this.travelType != 0) {
            reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
            return;
        }
        this.startPoi = start;
        this.endPoi = end;
        this.wayPois = wayPoints;
        this.strategy = strategy;
        // The task checks routeData as well, so two requests with the same POIs and strategy but
        // different push data still supersede each other.
        this.routeData = data;
        com.amap.api.col._3nsl.v2.h().e(new com.amap.api.col._3nsl.w2() {
            @Override
            public final void runTask() {
                try {
                    // POIs missing from the cache are searched first, so the lookups below can
                    // find them. A search failure comes back as the result and is reported in
                    // preference to the generic endpoint or start errors.
                    AMapCalcRouteResult result = NaviCore.this.fetchMissingPois(start, end, wayPoints);
                    PoiItem endItem = NaviCore.this.getEndPoiItem(end);
                    // The end is always required: with no cached item and no coordinate, the
                    // search error is reported if there was one, and ERROR_ENDPOINT otherwise.
                    if (endItem == null) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT);
                            result.setErrorDescription("终点错误");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    // Stays at the unknown-bearing marker when the start is optional and could not
                    // be resolved; toCorePoiInfoFromItem then gives no start info at all.
                    float bearing = 0.1111f;
                    PoiItem startItem = NaviCore.this.getStartPoiItem(start);
                    if (startItem != null) {
                        // startItem is non-null only when start is non-null, so
                        // start.getDirection() is safe here. A direction other than the marker is
                        // used as given, and the marker makes resolveBearing look the bearing up.
                        bearing = NaviCore.this.resolveBearing(new NaviLatLng(startItem.getLatLonPoint().getLatitude(), startItem.getLatLonPoint().getLongitude()), start.getDirection());
                    } else if (!startOptional) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT);
                            result.setErrorDescription("起点错误");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    // Waypoints that cannot be resolved are dropped, and at most the first 16 are
                    // kept.
                    List<PoiItem> wayItems = NaviCore.this.getWayPoiItems(wayPoints);
                    // A newer request replaces startPoi, wayPois, endPoi and strategy, so an
                    // older task whose inputs no longer match by reference drops its result
                    // silently.
                    if (NaviCore.this.startPoi == start && NaviCore.this.wayPois == wayPoints && NaviCore.this.endPoi == end && NaviCore.this.strategy == strategy) {
                        // A false return from the engine leaves travelType unchanged and sends
                        // nothing from this method. Only an accepted route switches the travel
                        // type to drive (0).
                        if (NaviCore.this.routeData == data && (data == null ? NaviCore.this.calculateDriveRouteInternal(startItem, endItem, wayItems, strategy, bearing) : NaviCore.this.pushDriveRouteInternal(startItem, endItem, wayItems, strategy, bearing, data))) {
                            NaviCore.this.travelType = 0;
                        }
                    }
                } catch (Throwable th) {
                    // Any throwable in the lookup or engine call is reported as UNKNOWN_ERROR, so
                    // listeners still get a result.
                    th.printStackTrace();
                    ExceptionLogger.log(th, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
                    AMapCalcRouteResult result = new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR);
                    result.setErrorDescription("引擎返回失败");
                    NaviCore.this.reportError(result);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and returns the engine's answer directly. Checks go in order:
     * navigation mismatch, missing required start, then missing end. An unknown travel mode maps
     * to -1, which never equals a stored travel type, so it is refused while navigating. The start
     * gets a resolved bearing and the end gets none.
     */
    private boolean calculateTravelRouteInternal(NaviLatLng start, NaviLatLng end, int travelMode, boolean requireStart) {
        boolean success = false;
        try {
            if (NaviType.NONE != this.naviType && toTravelType(travelMode) != this.travelType) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
                return false;
            } else if (requireStart && start == null) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT));
                return false;
            } else if (end == null) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT));
                return false;
            } else {
                // A null engine counts as a failed calculation. Unlike the error checks above,
                // this failure sends no error message.
                boolean calculated = this.naviCore == null ? false : this.naviCore.calculateTravelRoute(travelMode, toCorePoiInfo(start, resolveBearing(start, 0.1111f)), toCorePoiInfo(end, 0.1111f), TravelStrategy.SINGLE.getValue());
                success = false;
                if (calculated) {
                    success = true;
                    // Only an accepted route changes travelType, so a failed request leaves the
                    // previous travel type in effect.
                    this.travelType = toTravelType(travelMode);
                }
                return success;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Also called from PoiRouteTask. The strategy is stored in NaviRegistry before the engine
     * call, so reCalculateRoute later compares against it even if the calculation fails. A null
     * startItem gives a null start info, and the end and waypoints carry no bearing. Exceptions
     * and a missing engine both yield false.
     */
    final boolean calculateDriveRouteInternal(PoiItem startItem, PoiItem endItem, List<PoiItem> wayItems, int strategy, float bearing) {
        boolean success = false;
        try {
            NaviRegistry.setStrategy(strategy);
            CorePoiInfo startInfo = toCorePoiInfoFromItem(startItem, bearing);
            CorePoiInfo endInfo = toCorePoiInfoFromItem(endItem, 0.1111f);
            ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
            if (wayItems != null) {
                for (PoiItem wayItem : wayItems) {
                    wayInfos.add(toCorePoiInfoFromItem(wayItem, 0.1111f));
                }
            }
            success = this.naviCore == null ? false : this.naviCore.calculateDriveRoute(startInfo, endInfo, wayInfos, strategy);
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute internal");
        }
        return success;
    }

    /**
     * Like calculateDriveRouteInternal, but it hands the raw route bytes to the engine. Here the
     * end point carries the same bearing as the start.
     */
    private boolean pushDriveRouteInternal(PoiItem startItem, PoiItem endItem, List<PoiItem> wayItems, int strategy, float bearing, byte[] data) {
        boolean success = false;
        try {
            NaviRegistry.setStrategy(strategy);
            CorePoiInfo startInfo = toCorePoiInfoFromItem(startItem, bearing);
            CorePoiInfo endInfo = toCorePoiInfoFromItem(endItem, bearing);
            ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
            if (wayItems != null) {
                for (PoiItem wayItem : wayItems) {
                    wayInfos.add(toCorePoiInfoFromItem(wayItem, 0.1111f));
                }
            }
            success = this.naviCore == null ? false : this.naviCore.pushDriveRoute(data, startInfo, endInfo, wayInfos, strategy);
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "cdrp");
        }
        return success;
    }

    /**
     * Used by PoiRouteTask when the pushed JSON carries route and guide separately; both byte
     * arrays go to the engine in one call, and the end carries the start bearing.
     */
    final boolean pushRouteGuideInternal(PoiItem startItem, PoiItem endItem, List<PoiItem> wayItems, int strategy, float bearing, byte[] routeBytes, byte[] guideBytes) {
        boolean success = false;
        try {
            NaviRegistry.setStrategy(strategy);
            CorePoiInfo startInfo = toCorePoiInfoFromItem(startItem, bearing);
            CorePoiInfo endInfo = toCorePoiInfoFromItem(endItem, bearing);
            ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
            if (wayItems != null) {
                for (PoiItem wayItem : wayItems) {
                    wayInfos.add(toCorePoiInfoFromItem(wayItem, 0.1111f));
                }
            }
            success = this.naviCore == null ? false : this.naviCore.pushRouteGuide(routeBytes, guideBytes, startInfo, endInfo, wayInfos, strategy);
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "cdrp");
        }
        return success;
    }

    // 0.1111f marks an unknown bearing; it is then taken from the sensors or the last fix
    final float resolveBearing(NaviLatLng point, float bearing) {
        // Exact float comparison works because callers pass the same literal marker value.
        if (bearing != 0.1111f) {
            return bearing;
        }
        try {
            AMapNaviLocation location = this.navigationInfo.getCurrentLocation();
            if (com.amap.api.col._3nsl.a0.w(point)) {
                bearing = this.gpsProvider.getBearing(point.getLatitude(), point.getLongitude());
                if (bearing == 0.1111f && location != null && com.amap.api.col._3nsl.a0.b(location.getCoord(), point) < 100.0f) {
                    bearing = location.getBearing();
                }
            } else {
                // Without a usable point, the bearing is looked up for the last location
                // NaviRegistry holds for this context.
                NaviLatLng lastLocation = NaviRegistry.getLastLocation(this.context);
                bearing = this.gpsProvider.getBearing(lastLocation.getLatitude(), lastLocation.getLongitude());
                if (bearing == 0.1111f && location != null && com.amap.api.col._3nsl.a0.b(location.getCoord(), lastLocation) < 100.0f) {
                    bearing = location.getBearing();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return bearing;
    }

    /**
     * Collects the IDs of start, end and waypoints that are not in poiCache; null points and empty
     * IDs are skipped, and duplicates are not removed. It returns null when nothing is missing or
     * the search succeeds, and an error result when the search fails. A search that returns fewer
     * POIs than asked still gives null, and the missing ones then show up as unresolved items.
     */
    final AMapCalcRouteResult fetchMissingPois(NaviPoi start, NaviPoi end, List<NaviPoi> wayPoints) {
        ArrayList<String> missingIds = new ArrayList<>();
        if (start != null && !TextUtils.isEmpty(start.getPoiId()) && this.poiCache.get(toPoiKey(start.getPoiId())) == null) {
            missingIds.add(start.getPoiId());
        }
        if (end != null && !TextUtils.isEmpty(end.getPoiId()) && this.poiCache.get(toPoiKey(end.getPoiId())) == null) {
            missingIds.add(end.getPoiId());
        }
        if (wayPoints != null && wayPoints.size() > 0) {
            for (NaviPoi wayPoint : wayPoints) {
                if (wayPoint != null && !TextUtils.isEmpty(wayPoint.getPoiId()) && this.poiCache.get(toPoiKey(wayPoint.getPoiId())) == null) {
                    missingIds.add(wayPoint.getPoiId());
                }
            }
        }
        // Runs the search on the calling thread, which for route requests is the task thread, not
        // the caller of the public method.
        return missingIds.size() > 0 ? batchSearchPoi(missingIds) : null;
    }

    /**
     * Searches all IDs in one request and caches every returned POI under its upper-cased ID. The
     * returned value is null on success, even if the map is null or empty, and holds an error
     * result on failure.
     */
    private AMapCalcRouteResult batchSearchPoi(List<String> poiIds) {
        AMapCalcRouteResult result = null;
        PoiSearchRequest poiSearchRequest = new PoiSearchRequest();
        poiSearchRequest.setPoiIds(poiIds);
        PoiSearcher poiSearcher = new PoiSearcher(this.context);
        try {
            Map<String, PoiItem> found = poiSearcher.search(poiSearchRequest);
            if (found != null) {
                for (Map.Entry<String, PoiItem> entry : found.entrySet()) {
                    // Upper-casing here matches the lookups, so an ID searched as "abc" is found
                    // later when asked for as "ABC".
                    String poiKey = toPoiKey(entry.getKey());
                    if (!TextUtils.isEmpty(poiKey)) {
                        this.poiCache.put(poiKey, entry.getValue());
                    }
                }
            }
        } catch (PoiSearchException e) {
            // Search error codes map to route error codes; any unlisted code becomes UNKNOWN_ERROR.
            int code = PathPlanningErrCode.UNKNOWN_ERROR;
            switch (e.getErrorCode()) {
                case AMapException.CODE_AMAP_INVALID_USER_KEY:
                    code = PathPlanningErrCode.INVALID_USER_KEY;
                    break;
                case AMapException.CODE_AMAP_ENGINE_CONNECT_TIMEOUT:
                case AMapException.CODE_AMAP_ENGINE_RETURN_TIMEOUT:
                case AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION:
                case AMapException.CODE_AMAP_CLIENT_URL_EXCEPTION:
                case AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION:
                case AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION:
                    code = PathPlanningErrCode.ERROR_CONNECTION;
                    break;
                case AMapException.CODE_AMAP_INVALID_USER_SCODE:
                    code = PathPlanningErrCode.INVALID_USER_SCODE;
                    break;
                case AMapException.CODE_AMAP_USERKEY_PLAT_NOMATCH:
                    code = PathPlanningErrCode.USERKEY_PLAT_NOMATCH;
                    break;
                case AMapException.CODE_AMAP_IP_QUERY_OVER_LIMIT:
                    code = PathPlanningErrCode.OVER_QUOTA;
                    break;
            }
            // The description is the standard text for the mapped code plus a suffix marking it as
            // a POI search error; the exception message goes into the detail.
            result = new AMapCalcRouteResult(code);
            result.setErrorDescription(ErrorDescriptor.getDescription(code) + "[POI搜索]");
            result.setErrorDetail(e.getMessage());
            e.printStackTrace();
        } catch (Throwable th) {
            // Failures other than PoiSearchException are reported as UNKNOWN_ERROR with the
            // throwable's message as detail.
            result = new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR);
            result.setErrorDescription("未知错误[POI搜索]");
            result.setErrorDetail(th.getMessage());
            ExceptionLogger.log(th, "A8C", "batchSearchPOI");
            th.printStackTrace();
        }
        return result;
    }

    /**
     * Tries the cached POI for the ID first, then falls back to a PoiItem built from the
     * coordinate with a null ID and the name as title and snippet. It returns null when poi is
     * null, or when the ID is not cached and there is no coordinate. Example: an ID the search did
     * not find and no coordinate gives null, which callers report as an endpoint error.
     */
    final PoiItem getEndPoiItem(NaviPoi poi) {
        PoiItem poiItem = null;
        if (poi == null) {
            return null;
        }
        try {
            if (!TextUtils.isEmpty(poi.getPoiId())) {
                poiItem = this.poiCache.get(toPoiKey(poi.getPoiId()));
            }
            if (poiItem == null && poi.getCoordinate() != null) {
                poiItem = new PoiItem(null, new LatLonPoint(poi.getCoordinate().latitude, poi.getCoordinate().longitude), poi.getName(), poi.getName());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "getEndPoiItem");
        }
        return poiItem;
    }

    /**
     * Locale.ENGLISH keeps keys the same on every device locale; with the default locale,
     * upper-casing can map letters such as i differently. An empty ID gives null, and HashMap
     * lookups with a null key simply miss here.
     */
    private static String toPoiKey(String poiId) {
        if (TextUtils.isEmpty(poiId)) {
            return null;
        }
        return poiId.toUpperCase(Locale.ENGLISH);
    }

    /**
     * Resolves the start the same way getEndPoiItem resolves the end, so cached POIs win over the
     * raw coordinate.
     */
    final PoiItem getStartPoiItem(NaviPoi poi) {
        PoiItem poiItem = null;
        if (poi == null) {
            return null;
        }
        try {
            if (!TextUtils.isEmpty(poi.getPoiId())) {
                poiItem = this.poiCache.get(toPoiKey(poi.getPoiId()));
            }
            if (poiItem == null && poi.getCoordinate() != null) {
                poiItem = new PoiItem(null, new LatLonPoint(poi.getCoordinate().latitude, poi.getCoordinate().longitude), poi.getName(), poi.getName());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "getStartPoiItem");
        }
        return poiItem;
    }

    /**
     * Carries only the location and, when known, the bearing as startAngle; with the marker,
     * startAngle keeps the default of CorePoiInfo. A null point gives null, which callers pass on
     * as "no point".
     */
    private static CorePoiInfo toCorePoiInfo(NaviLatLng point, float bearing) {
        if (point == null) {
            return null;
        }
        CorePoiInfo corePoiInfo = new CorePoiInfo();
        try {
            corePoiInfo.locPoint = new NaviLatLng(point.getLatitude(), point.getLongitude());
            if (bearing != 0.1111f) {
                corePoiInfo.startAngle = bearing;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return corePoiInfo;
    }

    /**
     * Copies the ID, location, entrance, type code, parent ID and title into the engine's POI
     * form, so a cached POI reaches the engine with its entrance and parent. A null item gives
     * null; a failure part-way returns the fields copied so far.
     */
    private static CorePoiInfo toCorePoiInfoFromItem(PoiItem poiItem, float bearing) {
        if (poiItem == null) {
            return null;
        }
        CorePoiInfo corePoiInfo = new CorePoiInfo();
        try {
            corePoiInfo.mid = poiItem.getPoiId();
            if (poiItem.getLatLonPoint() != null) {
                corePoiInfo.locPoint = new NaviLatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
            if (poiItem.getEnter() != null) {
                corePoiInfo.enterLocPoint = new NaviLatLng(poiItem.getEnter().getLatitude(), poiItem.getEnter().getLongitude());
            }
            corePoiInfo.typeCode = poiItem.getTypeCode();
            corePoiInfo.parentID = poiItem.getParentid();
            corePoiInfo.name = poiItem.getTitle();
            if (bearing != 0.1111f) {
                corePoiInfo.startAngle = bearing;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return corePoiInfo;
    }

    /**
     * Unlike the start and end fallbacks, a waypoint built from its coordinate keeps its POI ID.
     * Null and unresolvable waypoints are dropped, so the list can be shorter than the input.
     * Example: 20 resolvable waypoints give the first 16, as a subList view. Null or empty input
     * gives an empty list.
     */
    final List<PoiItem> getWayPoiItems(List<NaviPoi> wayPoints) {
        ArrayList<PoiItem> wayItems = new ArrayList<>();
        if (wayPoints != null) {
            try {
                if (!wayPoints.isEmpty()) {
                    for (NaviPoi wayPoint : wayPoints) {
                        if (wayPoint != null) {
                            PoiItem poiItem = null;
                            if (!TextUtils.isEmpty(wayPoint.getPoiId())) {
                                poiItem = this.poiCache.get(toPoiKey(wayPoint.getPoiId()));
                            }
                            if (poiItem == null && wayPoint.getCoordinate() != null) {
                                poiItem = new PoiItem(wayPoint.getPoiId(), new LatLonPoint(wayPoint.getCoordinate().latitude, wayPoint.getCoordinate().longitude), wayPoint.getName(), wayPoint.getName());
                            }
                            if (poiItem != null) {
                                wayItems.add(poiItem);
                            }
                        }
                    }
                    return wayItems.size() > 16 ? wayItems.subList(0, 16) : wayItems;
                }
                return wayItems;
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "A8C", "getWayPoiItem");
                return wayItems;
            }
        }
        return wayItems;
    }

    /**
     * Returns true at once, whatever happens. The engine call runs later through v2.h().e, and its
     * answer reaches the listener through RestrictAreaCallback; exceptions there are only printed
     * and never reach the listener.
     */
    public final boolean getRestrictAreaInfo(final AMapNaviPath path, final AMapNaviRestrictAreaInfoListener listener) {
        com.amap.api.col._3nsl.v2.h().e(new com.amap.api.col._3nsl.w2() {
            @Override
            public final void runTask() {
                try {
                    NaviCore.this.naviCore.getRestrictareaInfo(path, new RestrictAreaCallback(NaviCore.this.context, listener));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
        return true;
    }

    /**
     * Passes the road type straight to the engine; nothing happens when the engine is missing.
     */
    public final void switchParallelRoad(int roadType) {
        if (this.naviCore != null) {
            this.naviCore.switchParallelRoad(roadType);
        }
    }

    /**
     * The path ID is passed to the engine unchanged.
     */
    public final void changeToMainPath(long pathId) {
        if (this.naviCore != null) {
            this.naviCore.changeNaviPathToMainPath(pathId);
        }
    }

    /**
     * Examples: 5 becomes 9, 200 becomes 120, and 60 stays 60. The clamped value is stored even
     * without an engine, but it reaches the engine only now or at construction.
     */
    public final void setEmulatorSpeed(int speed) {
        int clamped = speed;
        if (speed < 9) {
            clamped = 9;
        } else if (speed > 120) {
            clamped = 120;
        }
        this.emulatorSpeed = clamped;
        if (this.naviCore != null) {
            this.naviCore.setEmulatorNaviSpeed(this.emulatorSpeed);
        }
    }

    public final void playCustomTts(SoundInfo soundInfo) {
        if (this.naviCore != null) {
            this.naviCore.playCustomTTS(soundInfo);
        }
    }

    /**
     * Copies the paths held by navigationInfo into a new map under the same keys, so callers can
     * change the returned map freely. On any failure the entries copied so far are returned.
     */
    public final HashMap<Integer, AMapNaviPath> getMultipleNaviPaths() {
        HashMap<Integer, AMapNaviPath> paths = new HashMap<>(3);
        try {
            for (Map.Entry<Integer, NaviPath> entry : this.navigationInfo.getNaviPaths().entrySet()) {
                paths.put(entry.getKey(), entry.getValue().amapNaviPath);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "getMultipleNaviPathsCalculated");
        }
        return paths;
    }

    /**
     * resolveBearing and onNaviModeChanged read this provider; until it is set, bearings stay
     * unknown and locate-cache changes are not applied.
     */
    public final void setGpsProvider(GpsProvider gpsProvider) {
        this.gpsProvider = gpsProvider;
    }

    /**
     * Sets the start of the 10 s window in which updateTrafficStatus does nothing.
     */
    public final void setTrafficUpdateTime(long time) {
        this.trafficUpdateTime = time;
    }

    public final void setMultiPathsNaviMode(boolean enabled) {
        if (this.naviCore != null) {
            this.naviCore.setMultiPathsNaviMode(enabled);
        }
    }

    public final void setTruckMultiPathsNaviMode(boolean enabled) {
        if (this.naviCore != null) {
            this.naviCore.setTruckMultiPathsNaviMode(enabled);
        }
    }

    /**
     * Returns null when there is no engine; the index is passed through unchanged.
     */
    public final TravelRoute getTravelRoute(int index) {
        if (this.naviCore != null) {
            return this.naviCore.getTravelRoute(index);
        }
        return null;
    }

    public final Route getRoute(int index) {
        if (this.naviCore != null) {
            return this.naviCore.getRoute(index);
        }
        return null;
    }

    /**
     * Returns null when there is no current path, and also when navigationInfo is missing, because
     * the resulting exception is caught.
     */
    public final AMapNaviPath getCurrentNaviPath() {
        try {
            if (this.navigationInfo.getCurrentPath() != null) {
                return this.navigationInfo.getCurrentPath().amapNaviPath;
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "getCurrentChosenNaviPath");
            return null;
        }
    }

    /**
     * The current path is read twice, so the returned statuses belong to the path current at the
     * second read.
     */
    public final List<AMapTrafficStatus> getTrafficStatuses() {
        try {
            if (getCurrentNaviPath() != null) {
                return getCurrentNaviPath().getTrafficStatuses();
            }
            return null;
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "getTrafficStatuses");
            th.printStackTrace();
            return null;
        }
    }

    public final AMapNaviNetWorkProxy getNetWorkProxy() {
        return this.networkProxy;
    }

    /**
     * A null proxy is ignored and the existing one kept.
     */
    public final void setNetWorkProxy(AMapNaviNetWorkProxy proxy) {
        if (proxy != null) {
            this.networkProxy = proxy;
        }
    }

    /**
     * Returns the guide list straight from navigationInfo, or null when it is missing or the read
     * fails.
     */
    public final List<AMapNaviGuide> getNaviGuides() {
        try {
            if (this.navigationInfo != null) {
                return this.navigationInfo.getNaviGuideList();
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "getNaviGuideList");
            return null;
        }
    }

    /**
     * Asks navigationInfo to rebuild its guide list; the updated list is then read through
     * getNaviGuides.
     */
    public final void updateNaviGuides() {
        if (this.navigationInfo != null) {
            this.navigationInfo.updateNaviGuides();
        }
    }

    /**
     * Example: with trafficUpdateTime at T, a call at T+4000 ms returns at once, and one at
     * T+10000 ms refreshes. Only setTrafficUpdateTime moves T, so a refresh here does not restart
     * the window.
     */
    public final void updateTrafficStatus() {
        try {
            if (System.currentTimeMillis() - this.trafficUpdateTime < 10000) {
                return;
            }
            if (this.navigationInfo != null) {
                this.navigationInfo.updateTrafficStatus();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "updateTrafficStatus");
        }
    }

    /**
     * If any step throws, the rest are skipped but the object still exists, possibly with a null
     * engine, a null navigationInfo or no registered receiver. That is why most methods check
     * naviCore for null. The defaults are set before the try so they hold even when initialisation
     * fails.
     */
    public NaviCore(Context context) {
        this.naviType = NaviType.NONE;
        this.naviActive = false;
        this.emulatorSpeed = 60;
        this.trafficUpdateTime = 0L;
        this.carInfo = null;
        this.startPoi = null;
        this.endPoi = null;
        this.wayPois = null;
        this.strategy = 0;
        this.routeData = null;
        this.pushJson = null;
        this.poiCache = new HashMap<>();
        this.naviMode = 0;
        this.carLocateCache = false;
        this.shareBizScene = false;
        this.innerOptKey = "MR1hUQlRLUQ==";
        this.trafficSignalKey = "IVExUUlVF";
        try {
            // Holding the application context rather than the given one keeps an Activity from
            // being retained for the life of this object.
            this.context = context.getApplicationContext();
            this.handler = MessageDispatcher.getInstance();
            String deviceId = com.amap.api.col._3nsl.u1.Y(this.context);
            // An empty device ID is replaced by a fixed fallback so the engine always gets a
            // value.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "00000000";
            }
            // Supplies the root path, configuration content, offline data and cross-view paths
            // that the engine configuration below is filled from.
            GLMapEngine.InitParam initParam = AeUtil.initResource(this.context);
            InitConfig initConfig = new InitConfig();
            initConfig.rootPath = initParam.mRootPath;
            initConfig.configFilePath = "/sdcard/amap/GNaviConfig.xml";
            initConfig.configFileContent = initParam.mConfigContent;
            initConfig.dataFilePath = initParam.mOfflineDataPath;
            initConfig.p3dCrossPath = initParam.mP3dCrossPath;
            initConfig.deviceID = deviceId;
            initConfig.userCode = "YOUR_USER_CODE";
            initConfig.password = com.amap.api.col._3nsl.c2.u("YbWFwbGJzMjAxNg==");
            initConfig.userBatch = "0";
            // The engine's navigation, cache and resource directories all come from a0.o for this
            // context, each under its own name.
            initConfig.naviPath = com.amap.api.col._3nsl.a0.o(this.context, "navipath");
            initConfig.cachePath = com.amap.api.col._3nsl.a0.o(this.context, "cache");
            initConfig.resPath = com.amap.api.col._3nsl.a0.o(this.context, "res");
            initConfig.appKey = com.amap.api.col._3nsl.q1.k(this.context);
            initConfig.sdkVersion = "10.0.700";
            initConfig.motorUserCode = "YOUR_MOTOR_USER_CODE";
            initConfig.motorPassword = "YOUR_MOTOR_PASSWORD";
            initConfig.model = Build.MODEL;
            initConfig.systemVersion = Build.VERSION.RELEASE;
            initConfig.brand = Build.BRAND;
            initConfig.horusAssetsPath = context.getFilesDir().getAbsolutePath() + File.separator + "horusAssets" + File.separator;
            this.naviCore = new AMapNaviCoreManager();
            // navigationInfo is created before init because it is the observer passed to the
            // engine, and it keeps a reference back to this object.
            this.navigationInfo = new NaviInfoManager(this.context, this);
            boolean loaded = false;
            try {
                // A missing native library throws UnsatisfiedLinkError, which is caught so
                // construction continues with loaded false; the speed and foreground calls are
                // then skipped.
                loaded = this.naviCore.init(initConfig, this.navigationInfo);
                this.naviCore.setEmulatorNaviSpeed(this.emulatorSpeed);
                AMapNaviCoreManager.setTheAppInForeground(true);
            } catch (UnsatisfiedLinkError e) {
                e.toString();
            }
            // Message 32 follows a successful engine load and 34 a failed one, both delayed by 150
            // ms.
            this.handler.sendEmptyMessageDelayed(loaded ? 32 : 34, 150L);
            AeUtil.initResource(this.context);
            this.networkReceiver = new NetworkStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver is unregistered in destroy; without that, the application context would
            // keep delivering broadcasts to it.
            this.context.registerReceiver(this.networkReceiver, intentFilter);
            this.carNetworkManager = CarNetworkManager.getInstance(this.context);
            // This object is the sensor listener, so the car network readings arrive through the
            // on*Changed methods and are forwarded to the engine.
            this.carNetworkManager.setSensorListener(this);
            this.carNetworkManager.start();
            // The default of false applies when the setting is absent.
            this.carLocateCache = NaviConfigReader.getBoolean(this.context, "car_network_locate_cache", false);
            StatEvent statEvent = new StatEvent(this.context, "navi", "10.0.700", "O005");
            JSONObject json = new JSONObject();
            // The statistics event records whether the engine loaded as "1" or "0".
            json.put("amap_navi_load", loaded ? "1" : "0");
            json.put("amap_navi_type", "0");
            statEvent.setData(json.toString());
            StatReporter.report(statEvent, this.context);
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "constructor");
        }
    }

    /**
     * 0 for drive, 1 to 3 for travel routes; only a route the engine accepted, or
     * startNaviWithPath, changes it.
     */
    public final int getTravelType() {
        return this.travelType;
    }

    /**
     * Returns 0 when the engine is missing.
     */
    public final int getPathCount() {
        if (this.naviCore != null) {
            return this.naviCore.getPathCount();
        }
        return 0;
    }

    /**
     * The "online_car_hailing_able" setting defaults to true; when it is false, the NONE value
     * goes to the engine whatever type is asked for.
     */
    public final void setOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        boolean allowed = NaviConfigReader.getBoolean(this.context, "online_car_hailing_able", true);
        if (this.naviCore != null) {
            int value = allowed ? type.getValue() : AMapNaviOnlineCarHailingType.NONE.getValue();
            this.naviCore.setOnlineCarHailingType(value);
        }
    }

    /**
     * The three version getters return null when there is no engine.
     */
    public final String getRouteVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getRouteVersion();
        }
        return null;
    }

    public final String getPushDataNaviVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getPushDataNaviVersion();
        }
        return null;
    }

    public final String getRouteSdkVersion() {
        if (this.naviCore != null) {
            return this.naviCore.getRouteSdkVersion();
        }
        return null;
    }

    /**
     * Refused outside drive travel type; otherwise the engine's answer is returned, or false
     * without an engine.
     */
    public final boolean playTrManual(int type) {
        if (this.travelType != 0) {
            return false;
        }
        if (this.naviCore != null) {
            return this.naviCore.playTRManual(type);
        }
        return false;
    }

    /**
     * pauseNavi and resumeNavi only pass through to the engine; naviType is not changed.
     */
    public final void pauseNavi() {
        if (this.naviCore != null) {
            this.naviCore.pauseNavi();
        }
    }

    public final void resumeNavi() {
        if (this.naviCore != null) {
            this.naviCore.resumeNavi();
        }
    }

    /**
     * Recalculates the current route with the engine, choosing the drive or travel form from
     * travelType. An engine refusal is reported as UNKNOWN_ERROR; a missing engine returns false
     * without a report. Exceptions are logged and return false.
     */
    public final boolean reCalculateRoute(int strategy) {
        boolean success = false;
        try {
            if (this.naviCore == null) {
                return false;
            }
            if (this.travelType == 0) {
                // Example: with 10 stored in NaviRegistry, a call with 10 sends a manual refresh;
                // a call with 12 first stores 12 and then sends the strategy-change type.
                int recalcType = ReCalculateRouteType.ROUTE_TYPE_CHANGE_STRATEGE;
                // With the same strategy the engine gets a manual refresh; a changed strategy is
                // stored first and the strategy-change type is used.
                if (NaviRegistry.getStrategy() == strategy) {
                    recalcType = ReCalculateRouteType.ROUTE_TYPE_MANUAL_REFRESH;
                } else {
                    NaviRegistry.setStrategy(strategy);
                }
                success = this.naviCore.reCalculateDriveRoute(NaviRegistry.getStrategy(), recalcType);
            } else {
                // Travel routes are recalculated without a strategy, so the argument is ignored
                // for them.
                success = this.naviCore.reCalculateTravelRoute();
            }
            if (!success) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "AMapNavi", "reCalculateRoute");
        }
        return success;
    }

    /**
     * A null info is ignored. The info and its restriction flag go to the engine together, and the
     * info is kept in carInfo even when the engine is missing.
     */
    public final void setVehicleInfo(AMapCarInfo info) {
        if (info == null) {
            return;
        }
        this.carInfo = info;
        if (this.naviCore != null) {
            this.naviCore.setVehicleInfo(info);
            this.naviCore.setETARestriction(info.isRestriction());
        }
    }

    /**
     * Type, flag and value pass to the engine unchanged.
     */
    public final void setRouteRestriction(int type, boolean enabled, int value) {
        if (this.naviCore != null) {
            this.naviCore.setCalRouteRestriction(type, enabled, value);
        }
    }

    public final void setExternalCloudControlEnable(boolean enabled) {
        if (this.naviCore != null) {
            this.naviCore.setExternalCloudControlEnable(enabled);
        }
    }

    /**
     * The nine flags pass to the engine in this order, so callers must keep the argument order.
     */
    public final void setInnerCloudControl(boolean yawOpt, boolean routingTilesDownload, boolean carNetworkLocate, boolean networkOpt, boolean snrDownload, boolean beltwayDownload, boolean simpleLog, boolean detailLogWrite, boolean detailLogUpload) {
        if (this.naviCore != null) {
            this.naviCore.setInnerCloudControlConfig(yawOpt, routingTilesDownload, carNetworkLocate, networkOpt, snrDownload, beltwayDownload, simpleLog, detailLogWrite, detailLogUpload);
        }
    }

    public final void setExternalCloudControlConfig(String config) {
        if (this.naviCore != null) {
            this.naviCore.setExternalCloudControlConfig(config);
        }
    }

    public final void setOnlineCarHailingXml(String xml) {
        if (this.naviCore != null) {
            this.naviCore.setOnlineCarHailingXML(xml);
        }
    }

    public final int getNaviType() {
        return this.naviType;
    }

    /**
     * Passes the label ID to the engine; nothing is stored here.
     */
    public final void setLabelId(String labelId) {
        if (this.naviCore != null) {
            this.naviCore.setLabelId(labelId);
        }
    }

    /**
     * Camera and traffic-radio voice switches are engine settings only; nothing is stored here.
     */
    public final void setTtsCameraOpen(boolean open) {
        if (this.naviCore != null) {
            this.naviCore.setTTSCameraIsOpen(open);
        }
    }

    public final void setTtsTrafficRadioOpen(boolean open) {
        if (this.naviCore != null) {
            this.naviCore.setTTSTrafficRadioIsOpen(open);
        }
    }

    /**
     * Listener calls go straight to the dispatcher; after destroy the handler is null and these
     * calls throw.
     */
    public final void addNaviListener(AMapNaviListener listener) {
        this.handler.addNaviListener(listener);
    }

    public final void removeNaviListener(AMapNaviListener listener) {
        this.handler.removeNaviListener(listener);
    }

    public final void addParallelRoadListener(ParallelRoadListener listener) {
        this.handler.addParallelRoadListener(listener);
    }

    public final void removeParallelRoadListener(ParallelRoadListener listener) {
        this.handler.removeParallelRoadListener(listener);
    }

    public final void addAimlessModeListener(AimlessModeListener listener) {
        this.handler.addAimlessModeListener(listener);
    }

    public final void removeAimlessModeListener(AimlessModeListener listener) {
        this.handler.removeAimlessModeListener(listener);
    }

    /**
     * Only stores the flag; it does not start or stop anything.
     */
    public final void setNaviActive(boolean active) {
        this.naviActive = active;
    }

    /**
     * naviType becomes CRUISE and message 26 announces it even without an engine, so route
     * requests for non-drive travel types are refused from here on.
     */
    public final void setCruiseDetectedMode(int mode) {
        if (this.naviCore != null) {
            this.naviCore.setCruiseDetectedMode(mode);
        }
        if (this.handler != null) {
            this.handler.obtainMessage(26, NaviType.CRUISE).sendToTarget();
        }
        this.naviType = NaviType.CRUISE;
    }

    /**
     * Mode 0 is sent to the engine, message 38 announces the stop, and naviType returns to NONE,
     * which again allows any travel type.
     */
    public final void stopCruise() {
        if (this.naviCore != null) {
            this.naviCore.setCruiseDetectedMode(0);
        }
        if (this.handler != null) {
            this.handler.obtainMessage(38).sendToTarget();
        }
        this.naviType = NaviType.NONE;
    }

    /**
     * The engine counts types from 0, so type 1 becomes 0. navigationInfo data is reset before
     * starting, even if the start then fails. naviType and message 26 change only on success.
     */
    public final boolean startNavi(int type) {
        boolean started = false;
        try {
            if (this.navigationInfo != null) {
                this.navigationInfo.resetNaviData();
            }
            if (this.naviCore != null) {
                started = this.naviCore.startNavi(type - 1);
            }
            if (started) {
                this.naviType = type;
                if (this.handler != null) {
                    this.handler.obtainMessage(26, type).sendToTarget();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "startNavi");
        }
        return started;
    }

    /**
     * Changes only the local state; the engine is not stopped and no message is sent.
     */
    public final void resetNaviType() {
        this.naviType = NaviType.NONE;
    }

    /**
     * The travel type comes from the main path's route type: 1→0, 2→2, 3→1, 4→3; other values
     * leave it unchanged. It is set before the engine call and stays even if the start fails. On
     * success the path group is handed to navigationInfo, naviType is set and message 26 is sent.
     * A null path group ends in the catch and returns false.
     */
    public final boolean startNaviWithPath(int type, AMapNaviPathGroup pathGroup) {
        boolean started = false;
        try {
            int routeType = pathGroup.getMainPath().getRouteType();
            if (1 == routeType) {
                this.travelType = 0;
            } else if (2 == routeType) {
                this.travelType = 2;
            } else if (3 == routeType) {
                this.travelType = 1;
            } else if (4 == routeType) {
                this.travelType = 3;
            }
            if (this.navigationInfo != null) {
                this.navigationInfo.resetNaviData();
            }
            if (this.naviCore != null) {
                started = this.naviCore.startNaviWithPath(type - 1, pathGroup.getNativePtr());
            }
            if (started) {
                this.navigationInfo.setPathGroup(pathGroup);
                this.naviType = type;
                if (this.handler != null) {
                    this.handler.obtainMessage(26, type).sendToTarget();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "startNaviWithPath");
        }
        return started;
    }

    /**
     * naviType goes back to NONE and message 38 is sent only when the engine reports the stop; a
     * missing engine returns false.
     */
    public final boolean stopNavi() {
        boolean stopped = false;
        try {
            if (this.naviCore != null) {
                stopped = this.naviCore.stopNavi();
            }
            if (stopped) {
                this.naviType = NaviType.NONE;
                if (this.handler != null) {
                    this.handler.obtainMessage(38).sendToTarget();
                }
            }
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "stopNavi");
        }
        return stopped;
    }

    /**
     * Example: 13 gives index 1; 11 or 15 fall outside 0..2 and return false without calling the
     * engine.
     */
    public final boolean selectRouteBeforeNavi(int routeId) {
        // route ids start at 12; the engine expects an index from 0 to 2
        int index = routeId - 12;
        boolean selected = false;
        if (index >= 0 && index <= 2) {
            try {
                if (this.naviCore != null) {
                    selected = this.naviCore.selectedRouteBeforeNavi(index);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "A8C", "selectRoute");
            }
        }
        return selected;
    }

    /**
     * Always returns true; the route result or error arrives later through the listeners. The
     * start is optional when it is null, or has neither a coordinate nor an ID, since && binds
     * before ||. Example: a start with only a name is optional, while one with an ID must resolve.
     */
    public final boolean calculateDriveRoute(NaviPoi start, NaviPoi end, List<NaviPoi> wayPoints, int strategy) {
        try {
            calculateRouteWithPush(start, end, wayPoints, strategy, null, start == null || start.getCoordinate() == null && TextUtils.isEmpty(start.getPoiId()));
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute by NaviPoi");
        }
        return true;
    }

    /**
     * Always returns true; the decoded JSON is handled later by PoiRouteTask.
     */
    public final boolean pushDriveRouteWithData(JSONObject json, NaviPoi start, NaviPoi end, List<NaviPoi> wayPoints, int strategy) {
        try {
            calculateRouteWithJson(start, end, wayPoints, strategy, json);
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "pushDriveRouteWithData");
        }
        return true;
    }

    /**
     * Always returns true; here the start must resolve, or ERROR_STARTPOINT is reported.
     */
    public final boolean pushDriveRouteWithRaw(byte[] data, NaviPoi start, NaviPoi end, List<NaviPoi> wayPoints, int strategy) {
        try {
            calculateRouteWithPush(start, end, wayPoints, strategy, data, false);
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "pushDriveRouteWithData");
        }
        return true;
    }

    /**
     * Returns true at once and touches no stored request field or naviType, so it neither
     * supersedes nor is superseded by other requests, and it is allowed during navigation. The
     * engine's result goes to the given listener through IndependentRouteCallback. Errors before
     * that, or exceptions, go through reportError to the shared listeners instead. travelType is
     * left unchanged.
     */
    public final boolean calculateIndependentRoute(final NaviPoi start, final NaviPoi end, final List<NaviPoi> wayPoints, final int strategy, final int transportType, final AMapNaviIndependentRouteListener listener) {
        final boolean startOptional = start == null || start.getCoordinate() == null && TextUtils.isEmpty(start.getPoiId());
        com.amap.api.col._3nsl.v2.h().e(new com.amap.api.col._3nsl.w2() {
            @Override
            public final void runTask() {
                try {
                    // The same POI resolution as the other route paths, so IDs found here are also
                    // cached for later requests.
                    AMapCalcRouteResult result = NaviCore.this.fetchMissingPois(start, end, wayPoints);
                    PoiItem endItem = NaviCore.this.getEndPoiItem(end);
                    if (endItem == null) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT);
                            result.setErrorDescription("终点错误");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    float bearing = 0.1111f;
                    PoiItem startItem = NaviCore.this.getStartPoiItem(start);
                    if (startItem != null) {
                        bearing = NaviCore.this.resolveBearing(new NaviLatLng(startItem.getLatLonPoint().getLatitude(), startItem.getLatLonPoint().getLongitude()), start.getDirection());
                    } else if (!startOptional) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT);
                            result.setErrorDescription("起点错误");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    List<PoiItem> wayItems = NaviCore.this.getWayPoiItems(wayPoints);
                    // The strategy is stored globally even though the route is independent, which
                    // affects the comparison in reCalculateRoute.
                    NaviRegistry.setStrategy(strategy);
                    CorePoiInfo startInfo = NaviCore.toCorePoiInfoFromItem(startItem, bearing);
                    CorePoiInfo endInfo = NaviCore.toCorePoiInfoFromItem(endItem, 0.1111f);
                    ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
                    Iterator<PoiItem> it = wayItems.iterator();
                    while (it.hasNext()) {
                        wayInfos.add(NaviCore.toCorePoiInfoFromItem(it.next(), 0.1111f));
                    }
                    NaviCore.this.naviCore.independentCalculateRoute(startInfo, endInfo, wayInfos, strategy, transportType, new IndependentRouteCallback(NaviCore.this.context, listener));
                } catch (Throwable th) {
                    th.printStackTrace();
                    ExceptionLogger.log(th, "A8C", "independentCalculateRoute");
                    AMapCalcRouteResult result = new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR);
                    result.setErrorDescription("引擎返回失败");
                    NaviCore.this.reportError(result);
                }
            }
        });
        return true;
    }

    /**
     * Every ID is wrapped as a NaviPoi built from the ID alone, so each point resolves only
     * through the search. Any ID the search does not find fails the request, or, for a waypoint,
     * drops it.
     */
    public final boolean calculateDriveRouteByPoiId(String startId, String endId, List<String> wayIds, int strategy) {
        try {
            NaviPoi start = new NaviPoi(null, null, startId);
            NaviPoi end = new NaviPoi(null, null, endId);
            ArrayList<NaviPoi> wayPoints = new ArrayList<>();
            if (wayIds != null && wayIds.size() > 0) {
                for (String wayId : wayIds) {
                    wayPoints.add(new NaviPoi(null, null, wayId));
                }
            }
            calculateRouteWithPush(start, end, wayPoints, strategy, null, false);
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute by poiId");
        }
        return true;
    }

    /**
     * The null start is marked optional, so the engine gets no start point; the end and waypoints
     * must come from their IDs.
     */
    public final boolean calculateDriveRouteWithoutStart(String endId, List<String> wayIds, int strategy) {
        try {
            NaviPoi end = new NaviPoi(null, null, endId);
            ArrayList<NaviPoi> wayPoints = new ArrayList<>();
            if (wayIds != null && wayIds.size() > 0) {
                for (String wayId : wayIds) {
                    wayPoints.add(new NaviPoi(null, null, wayId));
                }
            }
            calculateRouteWithPush(null, end, wayPoints, strategy, null, true);
        } catch (Throwable th) {
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute by poiId without start point");
        }
        return true;
    }

    /**
     * Delegates with no waypoints.
     */
    public final boolean calculateTravelRouteByPoi(NaviPoi start, NaviPoi end, int strategy, int travelMode) {
        return calculateTravelRoutePois(start, null, end, strategy, travelMode);
    }

    /**
     * No start is required; toCorePoiInfo then passes null as the start.
     */
    public final boolean calculateTravelRoute(NaviLatLng end, int travelMode) {
        return calculateTravelRouteInternal(null, end, travelMode, false);
    }

    /**
     * The start is required and missing one reports ERROR_STARTPOINT.
     */
    public final boolean calculateTravelRouteBetween(NaviLatLng start, NaviLatLng end, int travelMode) {
        return calculateTravelRouteInternal(start, end, travelMode, true);
    }

    /**
     * Returns true unless travel types clash while navigating. The queued task supersedes older
     * requests the same way as the drive path. Unlike the drive paths, a missing start is an error
     * only when the start has an ID that cannot be resolved; a start with no ID goes to the engine
     * as null. travelType changes only when the engine accepts the route.
     */
    public final boolean calculateTravelRoutePois(final NaviPoi start, final List<NaviPoi> wayPoints, final NaviPoi end, final int strategy, final int travelMode) {
        if (NaviType.NONE != this.naviType && toTravelType(travelMode) != this.travelType) {
            reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
            return false;
        }
        this.startPoi = start;
        this.endPoi = end;
        this.wayPois = wayPoints;
        this.strategy = strategy;
        com.amap.api.col._3nsl.v2.h().e(new com.amap.api.col._3nsl.w2() {
            @Override
            public final void runTask() {
                try {
                    AMapCalcRouteResult result = NaviCore.this.fetchMissingPois(start, end, wayPoints);
                    PoiItem endItem = NaviCore.this.getEndPoiItem(end);
                    if (endItem == null) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT);
                            result.setErrorDescription("终点不在支持范围内");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    float bearing = 0.1111f;
                    PoiItem startItem = NaviCore.this.getStartPoiItem(start);
                    if (startItem != null) {
                        bearing = NaviCore.this.resolveBearing(new NaviLatLng(startItem.getLatLonPoint().getLatitude(), startItem.getLatLonPoint().getLongitude()), start.getDirection());
                    } else if (start != null && !TextUtils.isEmpty(start.getPoiId())) {
                        if (result == null) {
                            result = new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT);
                            result.setErrorDescription("起点不在支持范围内");
                        }
                        NaviCore.this.reportError(result);
                        return;
                    }
                    if (NaviCore.this.startPoi == start && NaviCore.this.endPoi == end && NaviCore.this.strategy == strategy && NaviCore.this.wayPois == wayPoints) {
                        CorePoiInfo startInfo = NaviCore.toCorePoiInfoFromItem(startItem, bearing);
                        CorePoiInfo endInfo = NaviCore.toCorePoiInfoFromItem(endItem, 0.1111f);
                        List<PoiItem> wayItems = NaviCore.this.getWayPoiItems(wayPoints);
                        // Waypoints are capped twice, by getWayPoiItems and by this loop, so at
                        // most 16 reach the engine; with none, the engine gets null instead of an
                        // empty list.
                        int size = wayItems == null ? 0 : wayItems.size();
                        ArrayList<CorePoiInfo> wayInfos = null;
                        if (size > 0) {
                            wayInfos = new ArrayList<>();
                            for (int index = 0; index < size && index < 16; index++) {
                                wayInfos.add(NaviCore.toCorePoiInfoFromItem(wayItems.get(index), 0.1111f));
                            }
                        }
                        if (NaviCore.this.naviCore.calculateTravelRoute(travelMode, startInfo, wayInfos, endInfo, strategy)) {
                            NaviCore.this.travelType = NaviCore.toTravelType(travelMode);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    ExceptionLogger.log(th, "A8C", "calculateTravelRoute POI");
                    AMapCalcRouteResult result = new AMapCalcRouteResult(PathPlanningErrCode.UNKNOWN_ERROR);
                    result.setErrorDescription("引擎返回失败");
                    NaviCore.this.reportError(result);
                }
            }
        });
        return true;
    }

    /**
     * Runs synchronously. Only the last start point is used as the location, and only the last end
     * point as the end. With two or more start points, the first two give a direction, unless they
     * are equal, and that direction is resolved against the first point. Waypoints beyond the
     * first 16 are ignored.
     */
    public final boolean calculateDriveRouteWithVia(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints, List<NaviLatLng> wayPoints, int strategy) {
        float direction;
        boolean success = false;
        try {
            if (NaviType.NONE != this.naviType && this.travelType != 0) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
                return false;
            } else if (startPoints == null || startPoints.isEmpty()) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.ERROR_STARTPOINT));
                return false;
            } else if (endPoints == null || endPoints.isEmpty()) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT));
                return false;
            } else {
                NaviRegistry.setStrategy(strategy);
                if (startPoints.size() > 1) {
                    LatLng first = new LatLng(startPoints.get(0).getLatitude(), startPoints.get(0).getLongitude());
                    LatLng second = new LatLng(startPoints.get(1).getLatitude(), startPoints.get(1).getLongitude());
                    // Equal points have no direction, so the unknown marker is used and
                    // resolveBearing looks the bearing up instead.
                    direction = first.equals(second) ? 0.1111f : com.amap.api.col._3nsl.a0.a(first, second);
                } else {
                    direction = 0.1111f;
                }
                // The bearing is resolved for the first start point but attached to the last,
                // matching a list that runs from older to newer positions.
                CorePoiInfo startInfo = toCorePoiInfo(startPoints.get(startPoints.size() - 1), resolveBearing(startPoints.get(0), direction));
                CorePoiInfo endInfo = toCorePoiInfo(endPoints.get(endPoints.size() - 1), 0.1111f);
                ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
                if (wayPoints != null) {
                    Iterator<NaviLatLng> it = wayPoints.size() > 16 ? wayPoints.subList(0, 16).iterator() : wayPoints.iterator();
                    while (it.hasNext()) {
                        wayInfos.add(toCorePoiInfo(it.next(), 0.1111f));
                    }
                }
                boolean calculated = this.naviCore == null ? false : this.naviCore.calculateDriveRoute(startInfo, endInfo, wayInfos, strategy);
                success = false;
                if (calculated) {
                    success = true;
                    this.travelType = 0;
                }
                return success;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute with multi start and end points");
            return false;
        }
    }

    /**
     * Sends a null start, so the engine must supply the start itself. The sublist step picks the
     * last end point, and at most 16 waypoints are used. travelType becomes drive only on success.
     */
    public final boolean calculateDriveRouteMultiPoints(List<NaviLatLng> endPoints, List<NaviLatLng> wayPoints, int strategy) {
        boolean success = false;
        try {
            if (NaviType.NONE != this.naviType && this.travelType != 0) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.MISMATCH_WITH_NAVIGATION));
                return false;
            } else if (endPoints == null || endPoints.isEmpty()) {
                reportError(new AMapCalcRouteResult(PathPlanningErrCode.ERROR_ENDPOINT));
                return false;
            } else {
                NaviRegistry.setStrategy(strategy);
                CorePoiInfo endInfo = toCorePoiInfo(endPoints.subList(endPoints.size() - 1, endPoints.size()).get(0), 0.1111f);
                ArrayList<CorePoiInfo> wayInfos = new ArrayList<>();
                if (wayPoints != null) {
                    Iterator<NaviLatLng> it = wayPoints.size() > 16 ? wayPoints.subList(0, 16).iterator() : wayPoints.iterator();
                    while (it.hasNext()) {
                        wayInfos.add(toCorePoiInfo(it.next(), 0.1111f));
                    }
                }
                boolean calculated = this.naviCore == null ? false : this.naviCore.calculateDriveRoute(null, endInfo, wayInfos, strategy);
                success = false;
                if (calculated) {
                    success = true;
                    this.travelType = 0;
                }
                return success;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "calculateDriveRoute with multi start and end points");
            return false;
        }
    }

    /**
     * Passes through to the engine; false when the engine is missing.
     */
    public final boolean playNaviManual() {
        if (this.naviCore != null) {
            return this.naviCore.playNaviManual();
        }
        return false;
    }

    /**
     * Returns the engine's answer, or false without an engine.
     */
    public final boolean setBroadcastMode(int mode) {
        if (this.naviCore != null) {
            return this.naviCore.setBroadcastMode(mode);
        }
        return false;
    }

    public final void setEscortInfo(long info) {
        if (this.naviCore != null) {
            this.naviCore.setEscortInfo(info);
        }
    }

    /**
     * The timestamp and NMEA text pass to the engine unchanged.
     */
    public final void setLocNmeaInfo(long time, String nmea) {
        if (this.naviCore != null) {
            this.naviCore.setLocNmeaInfo(time, nmea);
        }
    }

    public final void setTmcEnable(boolean enabled) {
        if (this.naviCore != null) {
            this.naviCore.setTMCEnable(enabled);
        }
    }

    /**
     * Reports the flag set by setNaviActive.
     */
    public final boolean isNaviActive() {
        return this.naviActive;
    }

    /**
     * Mode 1 applies the configured carLocateCache, and any other mode forces the locate cache on.
     * The mode is recorded before the provider check, so with no provider nothing is applied, and
     * repeating the same mode after setGpsProvider will not apply it either.
     */
    public final void onNaviModeChanged(int mode) {
        if (this.naviMode != mode) {
            this.naviMode = mode;
            if (this.gpsProvider == null) {
                return;
            }
            if (this.naviMode == 1) {
                this.gpsProvider.setUseLocateCache(this.carLocateCache);
            } else {
                this.gpsProvider.setUseLocateCache(true);
            }
        }
    }

    public final void setRequestGridCross(boolean enabled) {
        if (this.naviCore != null) {
            this.naviCore.setRequestGridCross(enabled);
        }
    }

    /**
     * Steps run in this order and any exception stops the rest. Calling it twice throws at
     * unregisterReceiver, because Android rejects a receiver that is no longer registered. The
     * engine is stopped before it is destroyed, and the handler is set to null last, after which
     * reportError becomes a no-op.
     */
    public final void destroy() {
        try {
            this.carNetworkManager.stop();
            this.context.unregisterReceiver(this.networkReceiver);
            AMapNaviCoreManager.setTheAppInForeground(false);
            NaviCleaner.release();
            if (this.navigationInfo != null) {
                this.navigationInfo.destroy();
            }
            if (this.naviCore != null) {
                this.naviCore.stopNavi();
                this.naviCore.destroy();
            }
            if (this.poiCache != null) {
                this.poiCache.clear();
            }
            if (this.handler != null) {
                this.handler.destroy();
                this.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sensor callbacks pass readings to the engine unchanged, together with the fixed values
     * shown; all do nothing without an engine.
     */
    @Override
    public final void onCompassChanged(double heading, long time) {
        if (this.naviCore != null) {
            this.naviCore.setCompass(heading, time);
        }
    }

    @Override
    public final void onGyroChanged(float x, float y, float z, float driftX, float driftY, float driftZ, float temperature, long time) {
        if (this.naviCore != null) {
            this.naviCore.setGyro(4, x, y, z, driftX, driftY, driftZ, temperature, 40, time);
        }
    }

    @Override
    public final void onAccelerationChanged(float x, float y, float z, float biasX, float biasY, float biasZ, long time) {
        if (this.naviCore != null) {
            this.naviCore.setAcce3D(4, x, y, z, biasX, biasY, biasZ, 40, time);
        }
    }

    @Override
    public final void onMagneticChanged(float x, float y, float z, long time) {
        if (this.naviCore != null) {
            this.naviCore.setMagnetic(4, 40, x, y, z, time);
        }
    }

    @Override
    public final void onLightChanged(float lux, int accuracy, long time) {
        if (this.naviCore != null) {
            this.naviCore.setLight(lux, accuracy, time);
        }
    }

    @Override
    public final void onOrientationChanged(int accuracy, float azimuth, float pitch, float roll, long time) {
        if (this.naviCore != null) {
            this.naviCore.setOrientation(4, accuracy, azimuth, pitch, roll, time);
        }
    }

    /**
     * Passes a finished network response, identified by requestId, back to the engine.
     */
    public final void networkCallback(int requestId, int code, byte[] header, String url, byte[] body) {
        if (this.naviCore != null) {
            this.naviCore.networkCallback(requestId, code, header, url, body);
        }
    }

    /**
     * Sets the static flag for every instance before telling the engine; a non-matching key does
     * nothing.
     */
    public final void enableInnerOptRecord(String key) {
        if (key.equals(com.amap.api.col._3nsl.c2.u(this.innerOptKey))) {
            innerOptRecordEnabled = true;
            this.naviCore.setInnerOptRecordEnable(true);
        }
    }

    /**
     * Empty path or name is ignored, and a null value is sent as an empty string; exceptions are
     * logged.
     */
    public final void insertXmlElement(int type, String path, String name, String value) {
        if (this.naviCore != null && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
            try {
                if (value == null) {
                    value = "";
                }
                this.naviCore.insertXMLElement(type, path, name, value);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "insertXMLElement");
            }
        }
    }

    /**
     * Each entry goes through insertXmlElement, so the same empty-name and null-value rules apply
     * per entry.
     */
    public final void insertXmlElements(int type, String path, Map<String, String> elements) {
        if (this.naviCore != null && elements != null && elements.size() > 0) {
            for (Map.Entry<String, String> entry : elements.entrySet()) {
                if (entry != null) {
                    insertXmlElement(type, path, entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Unlike insertXmlElement, an empty value is ignored here rather than sent.
     */
    public final void configXmlElementAttrib(int type, String path, String name, String value) {
        if (this.naviCore != null && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            try {
                this.naviCore.configXMLElementAttrib(type, path, name, value);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "configXMLElementAttrib");
            }
        }
    }

    /**
     * Entries with an empty name or value are skipped one by one, while the rest are still
     * applied.
     */
    public final void configXmlElementAttribs(int type, String path, Map<String, String> attributes) {
        if (this.naviCore != null && attributes != null && attributes.size() > 0) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                if (entry != null) {
                    configXmlElementAttrib(type, path, entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Returns false without an engine or when the call throws; otherwise it returns the engine's
     * answer.
     */
    public final boolean deleteCustomXmlElement(int type, String path, String name) {
        if (this.naviCore != null) {
            try {
                return this.naviCore.delateCustomXMLElement(type, path, name);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "delateCustomXMLElement");
            }
        }
        return false;
    }

    /**
     * Same rules as deleteCustomXmlElement, but for an attribute.
     */
    public final boolean deleteCustomXmlElementAttrib(int type, String path, String name) {
        if (this.naviCore != null) {
            try {
                return this.naviCore.delateCustomXMLElementAttrib(type, path, name);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "delateCustomXMLElementAttrib");
            }
        }
        return false;
    }

    /**
     * Passes the data to the engine; exceptions are logged, not rethrown.
     */
    public final void setExtraInfoDataForTbt(String data) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setExtraInfoDataForTBT(data);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "setExtraInfoDataForTBT");
            }
        }
    }

    public final void setCpProduct(String product) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setCPProduct(product);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "setCPProduct");
            }
        }
    }

    public final void setCpOrderId(String orderId) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setCPOrderId(orderId);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "setCPOrderId");
            }
        }
    }

    /**
     * Converts a platform location fix into the engine's LocationInfo. coordType 2 marks the
     * coordinates as encrypted. The detail code is the text before the first '#' of the location
     * detail. Example: a Wi-Fi fix with detail "x#y" gives source 1 and sub-source 2, while a
     * non-GPS fix whose code is "-5" gives sub-source -5, and any other non-GPS type keeps -999. A
     * null location ends in the catch.
     */
    public final void setGpsInfo(int coordType, AMapLocation location) {
        int subSourceType = -999;
        try {
            if (this.naviCore != null) {
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.lat = location.getLatitude();
                locationInfo.lon = location.getLongitude();
                locationInfo.accuracy = location.getAccuracy();
                locationInfo.alt = (float) location.getAltitude();
                String detailCode = "unknown";
                String locationDetail = location.getLocationDetail();
                if (locationDetail != null) {
                    // split always returns at least one element, so parts[0] exists even when
                    // there is no '#'.
                    String[] parts = locationDetail.split("#");
                    if (parts != null && parts.length > 0) {
                        detailCode = parts[0];
                    }
                }
                locationInfo.isEncrypted = coordType == 2;
                float speed = -1.0f;
                float course = -1.0f;
                boolean network;
                // Only GPS fixes pass speed and bearing and count as non-network (source 0); other
                // types send -1 for both.
                if (location.getLocationType() != AMapLocation.LOCATION_TYPE_GPS) {
                    if ("-5".equals(detailCode.trim())) {
                        subSourceType = -5;
                    } else if (location.getLocationType() == AMapLocation.LOCATION_TYPE_WIFI) {
                        subSourceType = 2;
                    } else if (location.getLocationType() == AMapLocation.LOCATION_TYPE_CELL) {
                        subSourceType = 3;
                    }
                    network = true;
                } else {
                    speed = location.getSpeed();
                    course = location.getBearing();
                    subSourceType = 0;
                    network = false;
                }
                // Non-GPS fixes keep speed and course at -1.
                locationInfo.course = course;
                locationInfo.speed = speed;
                locationInfo.sourType = network ? 1 : 0;
                locationInfo.subSourType = subSourceType;
                this.naviCore.setGpsInfo(locationInfo);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ExceptionLogger.log(th, "A8C", "sgi");
        }
    }

    public final void setPassengerAdiu(String adiu) {
        if (this.naviCore != null) {
            try {
                this.naviCore.setSCTXPassangerAdiu(adiu);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "setSCTXPassangerAdiu");
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The flag is stored only when an engine exists, under this object's lock, and then passed to
     * the engine.
     */
    public final void setShareBizScene(boolean enabled) {
        if (this.naviCore != null) {
            try {
                synchronized (this) {
                    this.shareBizScene = enabled;
                }
                this.naviCore.setShareBizScene(enabled);
            } catch (Throwable th) {
                th.printStackTrace();
                ExceptionLogger.log(th, "AMapNaviCore", "setShareBizScene");
            }
        }
    }

    public final boolean isShareBizScene() {
        return this.shareBizScene;
    }

    /**
     * A non-matching key does nothing; a matching one turns the engine feature on.
     */
    public final void enableTrafficSignal(String key) {
        if (key.equals(com.amap.api.col._3nsl.c2.u(this.trafficSignalKey))) {
            this.naviCore.setTrafficSignalEnable(true);
        }
    }

    /**
     * A static engine setting, sent only when this instance has an engine.
     */
    public final void setServiceAreaDetailsEnable(boolean enabled) {
        if (this.naviCore != null) {
            AMapNaviCoreManager.setServiceAreaDetailsEnable(enabled);
        }
    }

    /**
     * Maps a travel mode to the travelType value: 1→0, 3→1, 2→2, 4→3, and anything else to -1.
     * Example: mode 3 gives 1, so the order differs from the mode numbers.
     */
    private static int toTravelType(int travelMode) {
        if (1 == travelMode) {
            return 0;
        }
        if (3 == travelMode) {
            return 1;
        }
        if (2 == travelMode) {
            return 2;
        }
        if (4 == travelMode) {
            return 3;
        }
        return -1;
    }
}
