// Stand-in (navigation engine internals can't run here): receives the native core's callbacks for NaviCore;
// it keeps no route, guide or location state.
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.guide.CoreNaviCongestionInfo;
import com.autonavi.ae.guide.CrossImageInfo;
import com.autonavi.ae.guide.CruiseCongestionInfo;
import com.autonavi.ae.guide.CruiseFacilityInfo;
import com.autonavi.ae.guide.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.DynamicInfo;
import com.autonavi.ae.guide.ExitDirectionInfo;
import com.autonavi.ae.guide.LaneInfo;
import com.autonavi.ae.guide.ManeuverInfo;
import com.autonavi.ae.guide.NaviCameraInfo;
import com.autonavi.ae.guide.NaviFacility;
import com.autonavi.ae.guide.NaviInfo;
import com.autonavi.ae.guide.NaviInfoEvent;
import com.autonavi.ae.guide.NaviNetworkRequest;
import com.autonavi.ae.guide.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.RouteNotifyData;
import com.autonavi.ae.guide.ServerErrorInfo;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.ae.pos.PosSignalDriveComfort;
import com.autonavi.ae.pos.PosSignalDriveEvent;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NaviInfoManager implements AMapNaviCoreObserver {
    public NaviInfoManager(Context context, NaviCore engine) {
    }

    public AMapNaviLocation getCurrentLocation() {
        return null;
    }

    public Map<Integer, NaviPath> getNaviPaths() {
        return new HashMap<>();
    }

    public NaviPath getCurrentPath() {
        return null;
    }

    public List<AMapNaviGuide> getNaviGuideList() {
        return null;
    }

    public void updateNaviGuides() {
    }

    public void updateTrafficStatus() {
    }

    public void resetNaviData() {
    }

    public void setPathGroup(AMapNaviPathGroup pathGroup) {
    }

    public void destroy() {
    }

    @Override
    public void onLocInfoUpdate(LocInfo info) {
    }

    @Override
    public void onParallelRoadUpdate(LocParallelRoads roads) {
    }

    @Override
    public void onNewRouteNotifyData(RouteNotifyData data) {
    }

    @Override
    public void onNewRouteError(CalcRouteInfo info) {
    }

    @Override
    public void onPlayTTS(SoundInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void onUpdateNaviInfo(NaviInfo[] infos, ExitDirectionInfo exitInfo, NaviTravelDistanceInfo distanceInfo) {
    }

    @Override
    public void onUpdateTravelNaviInfo(NaviInfoEvent event) {
    }

    @Override
    public void onUpdateTravelViaIndex(int index, int count) {
    }

    @Override
    public void onShowCrossImage(CrossImageInfo info) {
    }

    @Override
    public void onHideCrossImage(int type) {
    }

    @Override
    public void onShowNaviLaneInfo(LaneInfo info) {
    }

    @Override
    public void onHideNaviLaneInfo() {
    }

    @Override
    public void onShowNaviManeuver(ManeuverInfo info, boolean show) {
    }

    @Override
    public void onHasUpdateTMCLightBar() {
    }

    @Override
    public void onUpdateSAPA(NaviFacility[] facilities) {
    }

    @Override
    public void onNaviStop(int type, int reason) {
    }

    @Override
    public void onUpdateViaPass(int index) {
    }

    @Override
    public void onShowNaviCamera(NaviCameraInfo[] cameras) {
    }

    @Override
    public void onShowNaviIntervalCamera(NaviCameraInfo start, NaviCameraInfo end, int state) {
    }

    @Override
    public void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo info) {
    }

    @Override
    public void onReroute(int type) {
    }

    @Override
    public void onSuggestChangePath(long pathId, long mainPathId, int distance, String roadName) {
    }

    @Override
    public void onUpdateCruiseFacility(CruiseFacilityInfo[] facilities) {
    }

    @Override
    public void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo info) {
    }

    @Override
    public void onUpdateCruiseCongestionInfo(CruiseCongestionInfo info) {
    }

    @Override
    public void onUpdateElecCameraInfo(CruiseFacilityInfo[] facilities) {
    }

    @Override
    public byte[] readResourceFile(String name) {
        return null;
    }

    @Override
    public void onRequestSend(NaviNetworkRequest request) {
    }

    @Override
    public void onUpdateCurrentRoute(int index, boolean changed) {
    }

    @Override
    public void onUpdateBackupRoute(long[] pathIds) {
    }

    @Override
    public void onUpdateMutiRouteData(int count, boolean changed) {
    }

    @Override
    public void onUpdateNotMutiRouteData(int a, int b, int c) {
    }

    @Override
    public void onUpdateGPSSignalStrength(int strength) {
    }

    @Override
    public void onNotRouteRestServerError(ServerErrorInfo info) {
    }

    @Override
    public void onDriveInterceptRecalculateResponse(String response) {
    }

    @Override
    public void onUpdateDriveEventData(PosSignalDriveEvent event) {
    }

    @Override
    public void onUpdateDriveComfortData(PosSignalDriveComfort comfort) {
    }

    @Override
    public void onUpdateNaviSpeedLimitSection(int section) {
    }

    @Override
    public void onRequestDynamicInfo(DynamicInfo info) {
    }
}
