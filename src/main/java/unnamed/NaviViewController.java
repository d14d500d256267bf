/*
 * Builds and drives a navigation screen: the constructor inflates a layout, slides the map view
 * returned by c0 under it at index 0, looks up the child widgets and registers this object as
 * listener on that view, on the AMapNavi singleton and for parallel-road events. Navigation
 * callbacks update shared fields such as crossImageShowing, mapCenterX/mapCenterY,
 * parallelRoadStatus, notAvoidInfo and the last known view size, and the private update helpers
 * read those fields to set margins, visibility, map padding and the logo position. The host must
 * call the constructor, then onCreate, then onResume/onPause as needed, and finally onDestroy,
 * which unregisters the listeners and drops pending handler work. A main-looper handler applies
 * cross-image and interval-segment changes and a delayed switch to overview mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.col._3nsl.a0;
import com.amap.api.col._3nsl.c0;
import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NaviInfoLayout_L;
import com.amap.api.navi.view.NaviInfoLayout_P;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;

/**
 * One object receives clicks, view callbacks, navigation callbacks, parallel-road notices,
 * view-change events and time-change ticks, so every path ends in the same set of update helpers
 * and the same fields.
 */
public final class NaviViewController implements View.OnClickListener, AMapNaviViewListener,
        MyNaviListener, ParallelRoadListener, AbstractNaviView.OnViewChangeListener,
        TimeChangeBroadcastReceiver.OnTimeChangeCallBack {

    private Context context;
    private Activity activity;
    private RelativeLayout naviRootLayout;
    private ZoomInIntersectionView zoomInIntersectionView;
    private DriveWayView driveWayView;
    private NaviInfoLayout_L landInfoLayout;
    private NaviInfoLayout_P portInfoLayout;
    private TextView speedText;
    private NightModeLinearLayout navigationInfoLayout;

    private NightModeLinearLayout simNavigationInfoLayout;
    private TextView keepOnNavigationCaption;
    private LinearLayout expectInfoPortrait;
    private NightModeTextView exitPortraitButton;
    private NightModeTextView exitLandButton;
    private RelativeLayout exitLayout;
    private NightModeLinearLayout naviAlertLayout;
    private NightModeTextView exitNaviText;
    private NightModeTextView cancelNaviText;
    private NightModeTextView settingsPortraitButton;
    private NightModeTextView settingsLandButton;
    private NightModeImageView footerLineEnd;
    private TrafficProgressBar trafficProgressBar;
    private FrameLayout roadSwitchesContainer;
    private NightModeImageView roadSwitchesButton;
    private NightModeImageView elevateSwitchesButton;
    /**
     * The exit animations scale only horizontally, from zero width to full or back, with the pivot
     * at the left edge (pivot X 0.0). Durations are set to 300 ms in setAnimationDurations.
     */
    private ScaleAnimation showExitAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    private ScaleAnimation hideExitAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    /**
     * The info-panel animations pivot on the right edge (pivot X 1.0), so the panels grow out of
     * or shrink into their right side while the exit layout animates from the left.
     */
    private ScaleAnimation expandNaviInfoAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    private ScaleAnimation collapseNaviInfoAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    private ScaleAnimation expandSimInfoAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    private ScaleAnimation collapseSimInfoAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
    private LinearLayout zoomAndPreviewContainer;
    private ZoomButtonView zoomButtonView;
    private OverviewButtonView overviewButtonView;
    private TrafficButtonView trafficButtonView;
    private RelativeLayout middleLayout;
    private RelativeLayout driveWayContainer;
    private RelativeLayout roadNameContainer;
    private NightModeTextView roadNameText;
    private LinearLayout forbiddenLayout;
    private TextView forbiddenText;
    private NightModeTextView forbiddenLabel;
    private LinearLayout remainingInfoPortrait;
    private NightModeTextView remainingDistanceText;
    private NightModeTextView expectDateText;
    private NightModeTextView remainingTimeText;
    private NightModeTextView trafficLightCountText;
    private NightModeTextView remainingLabel;
    private NightModeImageView trafficLightImage;
    private NightModeImageView refreshButton;
    /**
     * Written only inside the runnable posted by showOrHideCrossImage; read by most layout helpers
     * (map center, drive-way and road-name margins, info layout sizes, logo margins, visibility of
     * the switches and info panels).
     */
    private boolean crossImageShowing = false;
    /**
     * Changed only when the speed view reports a different show state; updateForbiddenMargin adds
     * the offset to the top margin while this is true.
     */
    private boolean intervalSegmentShowing = false;
    private int intervalSegmentOffset = 0;
    /**
     * Takes the values 1, 2 and 3 and is cycled by switchEmulatorSpeed; the starting value 2 means
     * the first tap moves to level 3.
     */
    private int emulatorSpeedLevel = 2;
    /**
     * Tracks the emulator pause state for the toggle in onClick; it is not reset when the navi
     * type changes.
     */
    private boolean naviRunning = true;
    /**
     * These three cached flags start as true and applyViewOptions pushes a value to AMapNavi only
     * when the options differ from the cache, so with default-true options nothing is pushed on
     * the first call.
     */
    private boolean screenAlwaysBright = true;
    private boolean trafficInfoUpdateEnabled = true;
    private boolean cameraInfoUpdateEnabled = true;
    private AbstractNaviView naviView;
    /**
     * Last size seen by onLayoutChanged; both are 0 until the first layout, so the first real size
     * always counts as a change.
     */
    private int viewHeight = 0;
    private int viewWidth = 0;
    /**
     * Fractions of the view used as the locked map center; updateMapCenter recomputes them and the
     * landscape margin formulas read mapCenterX.
     */
    private double mapCenterX = AbstractNaviView.DEFAULT_X;
    private double mapCenterY = AbstractNaviView.DEFAULT_Y;
    private AMap aMap;
    private NaviViewHandler handler;
    private RelativeLayout footerLandContainer;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNavi aMapNavi;
    /**
     * Sum of the parallel-road and elevated-road flags from the last non-emulator notice; only
     * zero versus non-zero matters, in updateLogoMargins.
     */
    private int parallelRoadStatus = 0;
    private TextView speedModeText;
    /**
     * Starts at 0, so the first refresh tap always passes the six-second check in
     * recalculateRoute.
     */
    private long lastRouteRecalcTime;
    TimeChangeBroadcastReceiver timeChangeReceiver;
    /**
     * Kept so that onUpdate, fired by the time-change receiver, can redraw the arrival time
     * without waiting for the next navigation update.
     */
    InnerNaviInfo lastInnerNaviInfo = null;
    private DirectionView directionView;
    /**
     * Host-supplied replacements for the built-in widgets; each is handed to naviView with the
     * flag false, while findViews registers the built-in ones with true.
     */
    private DirectionView externalDirectionView;
    private DriveWayView externalDriveWayView;
    private ZoomInIntersectionView externalZoomInIntersectionView;
    private TrafficProgressBar externalTrafficProgressBar;
    private TrafficButtonView externalTrafficButtonView;
    private OverviewButtonView externalOverviewButtonView;
    private ZoomButtonView externalZoomButtonView;
    private NextTurnTipView nextTurnTipView;
    /**
     * Consulted by onClick for back, cancel and settings; it is also added to naviView in
     * setViewListener.
     */
    private AMapNaviViewListener viewListener;
    private NightModeTextView exitSimButton;
    private NightModeTextView continueNaviButton;
    /**
     * Holds the current not-avoidable restriction, or null once an update brings none or an
     * invalid one; updateForbiddenVisibility treats null as nothing to show.
     */
    private AMapNotAvoidInfo notAvoidInfo;
    /**
     * Cached like the flags above; applyViewOptions copies a changed value into the route overlay
     * options.
     */
    private boolean cameraBubbleShow = true;

    /**
     * If anything here throws, the error is logged and reported and the constructor returns
     * normally, leaving later fields unassigned.
     */
    public NaviViewController(AMapNaviView view, AMapNaviViewOptions options) {
        try {
            if (options != null) {
                viewOptions = options;
            }
            // When the view's context is a NaviContextWrapper its base context is used, so the
            // activity lookup, AMapNavi and all inflation work against the unwrapped context.
            if (view.getContext() instanceof NaviContextWrapper) {
                context = ((NaviContextWrapper) view.getContext()).getBaseContext();
            } else {
                context = view.getContext();
            }
            activity = a0.C(context);
            aMapNavi = AMapNavi.getInstance(context);
            handler = new NaviViewHandler(this);
            naviView = new c0(context);
            naviRootLayout = (RelativeLayout) NaviEnvironment.inflate(context, R.layout.amap_navi_api_navi_fragment, null);
            // Index 0 puts the map below every child of the inflated layout, so buttons and panels
            // draw on top of it.
            naviRootLayout.addView(naviView, 0);
            view.addView(naviRootLayout);
            aMap = naviView.getMap();
            // Order matters: findViews must run before bindListeners, because bindListeners sets
            // click listeners on the views findViews assigns.
            setAnimationDurations();
            findViews();
            bindListeners();
        } catch (Throwable t) {
            t.printStackTrace();
            NaviErrorReporter.report(t, "AMapNaviView", "init()");
        }
    }

    public final void showNormalMode() {
        naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
    }

    public final boolean isTrafficLineEnabled() {
        return naviView.isTrafficLine();
    }

    public final void setLockZoom(int zoom) {
        naviView.setLockZoom(zoom);
    }

    public final boolean isCrossImageShowing() {
        return crossImageShowing;
    }

    /**
     * Options are given to naviView only after its own onCreate; then the navi-type dependent
     * widgets are set and this object is registered for time-change ticks, which arrive later in
     * onUpdate.
     */
    public final void onCreate(Bundle bundle) {
        try {
            naviView.onCreate(bundle);
            naviView.setViewOptions(viewOptions);
            updateNaviTypeUi();
            timeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
            timeChangeReceiver.addOnTimeChangeCallBack(context, this);
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onCreate(Bundle bundle)");
        }
    }

    public final boolean isOrientationLandscape() {
        return naviView.isOrientationLandscape();
    }

    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        naviView.setOnCameraChangeListener(listener);
    }

    /**
     * Relayout happens only when width or height changed. For example, going from 1080x1920 to
     * 1920x1080 updates both fields and runs updateLayoutOnSizeChange, while a second call with
     * the same size returns at once.
     */
    public final void onLayoutChanged() {
        try {
            if (viewHeight == naviView.getHeight() && viewWidth == naviView.getWidth()) {
                return;
            }
            viewHeight = naviView.getHeight();
            viewWidth = naviView.getWidth();
            updateLayoutOnSizeChange();
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onLayout(boolean changed, int left, int top, int right,\n                            int bottom)");
        }
    }

    public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        naviView.setOnMapLoadedListener(listener);
    }

    public final DriveWayView getExternalDriveWayView() {
        return externalDriveWayView;
    }

    public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        naviView.setOnMapTouchListener(listener);
    }

    public final ZoomInIntersectionView getExternalZoomInIntersectionView() {
        return externalZoomInIntersectionView;
    }

    public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        naviView.setOnMarkerClickListener(listener);
    }

    public final TrafficProgressBar getExternalTrafficProgressBar() {
        return externalTrafficProgressBar;
    }

    public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        naviView.setOnPolylineClickListener(listener);
    }

    public final DirectionView getExternalDirectionView() {
        return externalDirectionView;
    }

    /**
     * A null listener is ignored and the previous one stays in viewListener; a non-null one is
     * both added to naviView and kept for the click handling here.
     */
    public final void setViewListener(AMapNaviViewListener listener) {
        if (listener == null) {
            return;
        }
        naviView.addAMapNaviViewListener(listener);
        viewListener = listener;
    }

    public final TrafficButtonView getExternalTrafficButtonView() {
        return externalTrafficButtonView;
    }

    /**
     * A null options object is ignored. The new options are applied to the widgets here before
     * naviView receives them.
     */
    public final void setViewOptions(AMapNaviViewOptions options) {
        if (options == null) {
            return;
        }
        viewOptions = options;
        applyViewOptions();
        naviView.setViewOptions(options);
    }

    public final NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView;
    }

    public final void zoomIn() {
        naviView.zoomIn();
    }

    /**
     * Each external setter ignores null and keeps the previous view; otherwise the view is stored
     * and handed to naviView with the flag false.
     */
    public final void setExternalDirectionView(DirectionView directionView) {
        if (directionView == null) {
            return;
        }
        externalDirectionView = directionView;
        naviView.setDirectionView(directionView, false);
    }

    public final void zoomOut() {
        naviView.zoomOut();
    }

    public final void setExternalDriveWayView(DriveWayView driveWayView) {
        if (driveWayView == null) {
            return;
        }
        externalDriveWayView = driveWayView;
        naviView.setDriveWayView(driveWayView, false);
    }

    public final boolean isOverviewMode() {
        return naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
    }

    /**
     * Unlike the other external views this one is not passed to naviView; onInnerNaviInfoUpdate
     * feeds it directly.
     */
    public final void setNextTurnTipView(NextTurnTipView nextTurnTipView) {
        if (nextTurnTipView == null) {
            return;
        }
        this.nextTurnTipView = nextTurnTipView;
    }

    public final void setExternalOverviewButtonView(OverviewButtonView overviewButtonView) {
        if (overviewButtonView == null) {
            return;
        }
        externalOverviewButtonView = overviewButtonView;
        naviView.setOverviewButtonView(overviewButtonView, false);
    }

    public final void setExternalTrafficButtonView(TrafficButtonView trafficButtonView) {
        if (trafficButtonView == null) {
            return;
        }
        externalTrafficButtonView = trafficButtonView;
        naviView.setTrafficButtonView(trafficButtonView, false);
    }

    public final void setExternalTrafficProgressBar(TrafficProgressBar trafficProgressBar) {
        if (trafficProgressBar == null) {
            return;
        }
        externalTrafficProgressBar = trafficProgressBar;
        naviView.setTrafficProgressBar(trafficProgressBar, false);
    }

    public final void setExternalZoomButtonView(ZoomButtonView zoomButtonView) {
        if (zoomButtonView == null) {
            return;
        }
        externalZoomButtonView = zoomButtonView;
        naviView.setZoomButtonView(zoomButtonView, false);
    }

    public final void setExternalZoomInIntersectionView(ZoomInIntersectionView zoomInIntersectionView) {
        if (zoomInIntersectionView == null) {
            return;
        }
        externalZoomInIntersectionView = zoomInIntersectionView;
        naviView.setZoomInIntersectionView(zoomInIntersectionView, false);
    }

    public final void setTrafficLine(boolean trafficLine) {
        naviView.setTrafficLine(trafficLine);
    }

    public final void setRouteMarkerVisible(boolean firstVisible, boolean secondVisible, boolean thirdVisible,
            boolean fourthVisible, boolean fifthVisible) {
        naviView.setRouteMarkerVisible(firstVisible, secondVisible, thirdVisible, fourthVisible, fifthVisible);
    }

    public final double getMapCenterY() {
        return mapCenterY;
    }

    public final void setLockTilt(int tilt) {
        naviView.setLockTilt(tilt);
    }

    public final void onSaveInstanceState(Bundle bundle) {
        try {
            naviView.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onSaveInstanceState(android.os.Bundle paramBundle)");
        }
    }

    public final void setCarOverlayVisible(boolean visible) {
        naviView.setCarOverlayVisible(visible);
    }

    public final int getLockZoom() {
        return naviView.getLockZoom();
    }

    public final void setNaviMode(int mode) {
        naviView.setNaviMode(mode);
    }

    public final void setTrafficLightsVisible(boolean visible) {
        naviView.setTrafficLightsVisible(visible);
    }

    public final int getLockTilt() {
        return naviView.getLockTilt();
    }

    /**
     * In emulator mode both switch buttons are hidden and the method returns before
     * parallelRoadStatus or the logo margins change. Otherwise each flag works alone: 0 hides its
     * button, 1 shows it selected, 2 shows it unselected, and any other non-zero value shows it
     * with the selection left as it was. For example, flags 1 and 0 give parallelRoadStatus 1, a
     * visible selected road button and a hidden elevated button, and the logo moves right.
     */
    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        if (status == null) {
            return;
        }
        try {
            if (aMapNavi.getNaviType() == NaviType.EMULATOR) {
                roadSwitchesButton.setVisibility(View.GONE);
                elevateSwitchesButton.setVisibility(View.INVISIBLE);
                return;
            }
            // The sum is stored and tested in one expression; zero is the case where neither kind
            // of road switch applies.
            if ((parallelRoadStatus = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag()) == 0) {
                roadSwitchesButton.setVisibility(View.GONE);
                // The elevated button uses INVISIBLE rather than GONE, so it keeps its place in
                // the layout while the road button collapses.
                elevateSwitchesButton.setVisibility(View.INVISIBLE);
            } else {
                if (status.getmParallelRoadStatusFlag() != 0) {
                    roadSwitchesButton.setVisibility(View.VISIBLE);
                    if (status.getmParallelRoadStatusFlag() == 1) {
                        roadSwitchesButton.setSelected(true);
                    }
                    if (status.getmParallelRoadStatusFlag() == 2) {
                        roadSwitchesButton.setSelected(false);
                    }
                } else {
                    roadSwitchesButton.setVisibility(View.GONE);
                }
                if (status.getmElevatedRoadStatusFlag() != 0) {
                    elevateSwitchesButton.setVisibility(View.VISIBLE);
                    if (status.getmElevatedRoadStatusFlag() == 1) {
                        elevateSwitchesButton.setSelected(true);
                    }
                    if (status.getmElevatedRoadStatusFlag() == 2) {
                        elevateSwitchesButton.setSelected(false);
                    }
                } else {
                    elevateSwitchesButton.setVisibility(View.INVISIBLE);
                }
            }
            // Runs after both buttons are set because the landscape and portrait logo offsets
            // depend on parallelRoadStatus.
            updateLogoMargins();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateMapShowMode(int showMode) {
        naviView.updateMapShowMode(showMode);
    }

    @Override
    public final void onArriveDestination() {
        // On arrival the continue caption and arrival-time row are hidden before naviView is told
        // the end was reached; updateForbiddenVisibility and recalculateRoute read that arrived
        // state later.
        keepOnNavigationCaption.setVisibility(View.GONE);
        expectInfoPortrait.setVisibility(View.GONE);
        naviView.onArrivedEnd();
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Success and failure of a route calculation with a result object make the same call with
        // the activity, the same call onDestroy makes first.
        a0.A(activity);
    }

    @Override
    public final void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        a0.A(activity);
    }

    @Override
    public final void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public final void onClick(View v) {
        try {
            // Buttons are matched by resource id, so one handler serves the portrait, landscape
            // and simulation variants of each action. Any throwable from an action is logged and
            // reported rather than passed to the view system.
            if (R.id.navi_sdk_lbs_naviinfo_land_navi_continue == v.getId() || R.id.keep_on_navigation_caption_portrait == v.getId()) {
                // Both continue buttons return the map to the lock-car mode; onNaviViewShowMode
                // then updates the widgets for that mode.
                naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
            } else if (R.id.exit_navigation_portrait == v.getId() || R.id.exit_navigation_land == v.getId() || R.id.exit_navigation_sim == v.getId()) {
                // the exit dialog shows unless a listener handles the back click
                if (viewListener == null || !viewListener.onNaviBackClick()) {
                    showExitLayout();
                }
            } else if (R.id.exit_navi_tv == v.getId()) {
                NaviLogger.log("AMapNaviView", "action:stopNavi");
                aMapNavi.stopNavi();
                hideExitLayout();
                if (viewListener != null) {
                    viewListener.onNaviCancel();
                }
            } else if (R.id.cancel_navi_tv == v.getId()) {
                hideExitLayout();
            } else if (R.id.navigation_settings_portrait == v.getId() || R.id.navigation_settings_land == v.getId() || R.id.autonavi_continue_navi == v.getId()) {
                // For navi type 2 the settings buttons act as a pause/resume toggle. naviRunning is
                // true while navigation runs: pause sets it to false and resume sets it back to
                // true.
                if (aMapNavi.getNaviType() == NaviType.EMULATOR) {
                    if (naviRunning) {
                        settingsLandButton.setText("开始");
                        continueNaviButton.setText("开始");
                        aMapNavi.pauseNavi();
                        naviRunning = false;
                    } else {
                        settingsLandButton.setText("暂停");
                        continueNaviButton.setText("暂停");
                        aMapNavi.resumeNavi();
                        naviRunning = true;
                    }
                } else if (viewListener != null) {
                    viewListener.onNaviSetting();
                }
            } else if (R.id.navigation_road_switches == v.getId()) {
                // The argument tells AMapNavi which switch was pressed: 1 for the road switch and
                // 2 for the elevated switch.
                aMapNavi.switchParallelRoad(1);
            } else if (R.id.navigation_elevate_switches == v.getId()) {
                aMapNavi.switchParallelRoad(2);
            } else if (R.id.navi_sdk_refresh == v.getId()) {
                // The strategy comes from NaviRegistry at the moment of the tap, not from a value
                // stored in this controller.
                recalculateRoute(NaviRegistry.getStrategy());
            } else if (R.id.autonavi_speed_mode == v.getId() || R.id.sim_speed == v.getId()) {
                switchEmulatorSpeed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onClick(View v)");
        }
    }

    /**
     * A null update is ignored and does not clear lastInnerNaviInfo. Both info layouts receive
     * every update, even though only one of them is visible at a time.
     */
    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo naviInfo) {
        if (naviInfo == null) {
            return;
        }
        try {
            lastInnerNaviInfo = naviInfo;
            updateRemainingInfo(naviInfo);
            landInfoLayout.updateNaviInfo(naviInfo);
            portInfoLayout.updateNaviInfo(naviInfo);
            if (nextTurnTipView != null) {
                // A bitmap icon takes precedence; the icon type is used only when the update
                // carries no bitmap.
                if (naviInfo.getIconBitmap() != null) {
                    nextTurnTipView.setIconBitmap(naviInfo.getIconBitmap());
                } else {
                    nextTurnTipView.setIconType(naviInfo.getIconType());
                }
            }
            // Visibility is recomputed after each text change because updateRoadNameVisibility
            // hides empty and placeholder names.
            if (roadNameText != null) {
                roadNameText.setText(naviInfo.getCurrentRoadName());
                updateRoadNameVisibility();
            }
            updateExpectInfo(naviInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] naviInfos) {

    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        try {
            // Location type 1 shows a placeholder instead of a speed; other types show the speed
            // cut to an int, so 57.9 is shown as 57.
            if (1 == location.getLocationType()) {
                naviView.setSpeed("--");
            } else {
                naviView.setSpeed(String.valueOf((int) location.getSpeed()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMapTypeChanged(int mapType) {
        // Only MAP_TYPE_NAVI_NIGHT selects night styling; every other map type switches the
        // widgets to day styling. Each widget is null-checked, so the call is harmless for views
        // that findViews did not assign.
        boolean nightMode = false;
        if (mapType == AMap.MAP_TYPE_NAVI_NIGHT) {
            nightMode = true;
        }

        if (trafficButtonView != null) {
            trafficButtonView.processNightMode(nightMode);
        }

        if (settingsPortraitButton != null) {
            settingsPortraitButton.processNightMode(nightMode);
        }

        if (settingsLandButton != null) {
            settingsLandButton.processNightMode(nightMode);
        }

        if (exitPortraitButton != null) {
            exitPortraitButton.processNightMode(nightMode);
        }

        if (exitLandButton != null) {
            exitLandButton.processNightMode(nightMode);
        }

        if (remainingTimeText != null) {
            remainingTimeText.processNightMode(nightMode);
        }

        if (trafficLightCountText != null) {
            trafficLightCountText.processNightMode(nightMode);
        }

        if (trafficLightImage != null) {
            trafficLightImage.processNightMode(nightMode);
        }

        if (remainingDistanceText != null) {
            remainingDistanceText.processNightMode(nightMode);
        }

        if (remainingLabel != null) {
            remainingLabel.processNightMode(nightMode);
        }

        if (exitNaviText != null) {
            exitNaviText.processNightMode(nightMode);
        }

        if (cancelNaviText != null) {
            cancelNaviText.processNightMode(nightMode);
        }

        if (overviewButtonView != null) {
            overviewButtonView.processNightMode(nightMode);
        }

        if (zoomButtonView != null) {
            zoomButtonView.processNightMode(nightMode);
        }

        if (roadNameText != null) {
            roadNameText.processNightMode(nightMode);
            // After the style switch the road-name padding is set again with the same horizontal
            // values findViews uses, keeping top and bottom padding.
            roadNameText.setPadding(a0.c(context, 15), roadNameText.getPaddingTop(), a0.c(context, 15), roadNameText.getPaddingBottom());
        }

        if (refreshButton != null) {
            refreshButton.processNightMode(nightMode);
        }

        if (navigationInfoLayout != null) {
            navigationInfoLayout.processNightMode(nightMode);
        }

        if (simNavigationInfoLayout != null) {
            simNavigationInfoLayout.processNightMode(nightMode);
        }

        if (naviAlertLayout != null) {
            naviAlertLayout.processNightMode(nightMode);
        }

        if (roadSwitchesButton != null) {
            roadSwitchesButton.processNightMode(nightMode);
        }

        if (elevateSwitchesButton != null) {
            elevateSwitchesButton.processNightMode(nightMode);
        }

        if (forbiddenLabel != null) {
            forbiddenLabel.processNightMode(nightMode);
        }

        if (continueNaviButton != null) {
            continueNaviButton.processNightMode(nightMode);
        }

        if (exitSimButton != null) {
            exitSimButton.processNightMode(nightMode);
        }
    }

    @Override
    public final boolean onNaviBackClick() {
        // Returning false means this controller never consumes the back click itself.
        return false;
    }

    @Override
    public final void onNaviCancel() {

    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Only the not-avoidable restriction is taken from this update; distances and times come
        // through onInnerNaviInfoUpdate.
        updateNotAvoidInfo(naviInfo);
    }

    @Override
    public final void onNaviMapMode(int naviMode) {
        // The map mode matters because updateMapCenter picks DEFAULT_Y for car-up mode and 0.5 or
        // 0.7 otherwise.
        updateMapCenter();
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {

    }

    @Override
    public final void onNaviSetting() {

    }

    @Override
    public final void onNaviTurnClick() {

    }

    @Override
    public final void onNaviViewLoaded() {
        // Options are applied again once the view reports it has loaded, in addition to the calls
        // from setViewOptions.
        applyViewOptions();
    }

    /**
     * The helper calls read the mode from naviView rather than from showMode, while the direct
     * visibility lines below use showMode. In SHOW_MODE_DEFAULT the zoom buttons, traffic button,
     * scale control and continue caption show; the remaining-info and arrival-time rows hide. The
     * refresh button needs both SHOW_MODE_DEFAULT and GPS navigation.
     */
    @Override
    public final void onNaviViewShowMode(int showMode) {
        updateOverviewChecked();
        updateTrafficButton();
        updateRoadNameVisibility();
        updateSpeedViewVisibility();
        updateRouteListButton();
        landInfoLayout.updateLandContinueLayout(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, aMapNavi.getNaviType());
        keepOnNavigationCaption.setVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.GONE : View.VISIBLE);
        remainingInfoPortrait.setVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
        zoomButtonView.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
        refreshButton.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && aMapNavi.getNaviType() == NaviType.GPS ? View.VISIBLE : View.GONE);
        expectInfoPortrait.setVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
        if (aMap != null) {
            aMap.getUiSettings().setScaleControlsEnabled(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
        }
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
        // The call with the activity is made only while NaviSessionHolder reports status 0, which
        // is the same condition recalculateRoute checks before recalculating.
        if (NaviSessionHolder.getInstance(activity).getStatus() == 0) {
            a0.r(activity);
        }
    }

    @Override
    public final void onReCalculateRouteForYaw() {
        if (NaviSessionHolder.getInstance(activity).getStatus() == 0) {
            a0.r(activity);
        }
    }

    @Override
    public final void onScanViewButtonClick() {

    }

    @Override
    public final void onStartNavi(int naviType) {
        // naviView is told first, then the widgets that depend on the navi type are refreshed.
        naviView.onNaviStart();
        updateNaviTypeUi();
    }

    @Override
    public final void onStopNavi() {

    }

    @Override
    public final void onUpdate() {
        // Called on time-change ticks; before the first navigation update lastInnerNaviInfo is
        // null and updateExpectInfo returns at once.
        updateExpectInfo(lastInnerNaviInfo);
    }

    @Override
    public final void onUpdateGpsSignalStrength(int strength) {
        // updateGpsStatus takes the SDK's obfuscated type 3nl.hc, which Java source cannot name
    }

    @Override
    public final void onUpdateNaviPath() {
        // Debounce: any pending message 8 is dropped before a new one is queued one second out, so
        // three path updates 400 ms apart produce a single switch to overview, one second after
        // the last.
        if (viewOptions.isAutoDisplayOverview()) {
            handler.removeMessages(8);
            handler.sendEmptyMessageDelayed(8, 1000L);
        }
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo congestionInfo) {

    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {

    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {

    }

    public final int getNaviMode() {
        return naviView.getNaviMode();
    }

    @Override
    public final void hideCross() {

    }

    @Override
    public final void hideLaneInfo() {

    }

    @Override
    public final void hideModeCross() {

    }

    /**
     * Returns the first via-point entry, or null when info is null, has no via array, or the array
     * is empty.
     */
    private static AMapNaviToViaInfo getFirstViaInfo(NaviInfo info) {
        if (info != null && info.getToViaInfo() != null && info.getToViaInfo().length > 0) {
            return info.getToViaInfo()[0];
        } else {
            return null;
        }
    }

    /**
     * Synchronized because it is reached both from navigation updates and from time-change ticks.
     * The ETA is hidden when ETA mode 1 is set and a via point exists, or when the map is in
     * SHOW_MODE_DEFAULT. Otherwise the text is built from a0.m, an optional a0.q part and a0.n,
     * all fed the path retain time, with the 24-hour setting read each time.
     */
    private synchronized void updateExpectInfo(InnerNaviInfo info) {
        if (info == null) {
            return;
        }
        try {
            AMapNaviToViaInfo viaInfo = getFirstViaInfo(info);
            if (AMapNavi.getInstance(context).getNaviSetting().getEtaShowMode() == 1 && viaInfo != null) {
                expectDateText.setVisibility(View.GONE);
                return;
            }

            if (naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT) {
                expectDateText.setVisibility(View.GONE);
                return;
            }

            boolean is24HourFormat = DateFormat.is24HourFormat(context);
            StringBuffer buffer = new StringBuffer();
            buffer.append(a0.m(info.getPathRetainTime()));
            String dayText = a0.q(is24HourFormat, info.getPathRetainTime());
            // The middle part is appended only when a0.q returns non-null.
            if (dayText != null) {
                buffer.append(dayText);
            }

            buffer.append(a0.n(info.getPathRetainTime(), is24HourFormat));
            expectDateText.setVisibility(View.VISIBLE);
            expectDateText.setText(buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRoadNameVisibility() {
        // The name shows only when layouts are enabled, the text is non-empty, it is not the fixed
        // placeholder name, and the map is not in SHOW_MODE_DEFAULT; every other case hides it.
        if (viewOptions.isLayoutVisible() && !TextUtils.isEmpty(roadNameText.getText().toString()) && !"无名道路".equals(roadNameText.getText().toString())) {
            if (naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT) {
                roadNameText.setVisibility(View.GONE);
            } else {
                roadNameText.setVisibility(View.VISIBLE);
            }
        } else {
            roadNameText.setVisibility(View.GONE);
        }
    }

    private void updateForbiddenVisibility() {
        // The forbidden panel needs all four conditions: a mode other than SHOW_MODE_DEFAULT, no
        // cross image, not yet arrived, and a stored notAvoidInfo.
        if (naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT && !crossImageShowing && !naviView.isArrivedEnd() && notAvoidInfo != null) {
            forbiddenLayout.setVisibility(View.VISIBLE);
        } else {
            forbiddenLayout.setVisibility(View.GONE);
        }
    }

    private void setAnimationDurations() {
        showExitAnimation.setDuration(300L);
        hideExitAnimation.setDuration(300L);
        expandNaviInfoAnimation.setDuration(300L);
        collapseNaviInfoAnimation.setDuration(300L);
        expandSimInfoAnimation.setDuration(300L);
        collapseSimInfoAnimation.setDuration(300L);
    }

    /**
     * The top margin is pushed down by the interval segment offset while that segment shows. For
     * example, an offset of 30 gives a0.c(context, 38); otherwise it is a0.c(context, 8).
     */
    private void updateForbiddenMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) forbiddenLayout.getLayoutParams();
        if (intervalSegmentShowing) {
            layoutParams.topMargin = a0.c(context, intervalSegmentOffset + 8);
        } else {
            layoutParams.topMargin = a0.c(context, 8);
        }
        forbiddenLayout.setLayoutParams(layoutParams);
    }

    /**
     * All click listeners point at this object, so every button ends in onClick. onDestroy removes
     * the two AMapNavi registrations made here.
     */
    private void bindListeners() {
        try {
            naviView.addAMapNaviViewListener(this);
            naviView.setNaviViewChangeListener(this);
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.addParallelRoadListener(this);
            exitPortraitButton.setOnClickListener(this);
            exitLandButton.setOnClickListener(this);
            exitNaviText.setOnClickListener(this);
            cancelNaviText.setOnClickListener(this);
            keepOnNavigationCaption.setOnClickListener(this);
            settingsPortraitButton.setOnClickListener(this);
            settingsLandButton.setOnClickListener(this);
            roadSwitchesButton.setOnClickListener(this);
            elevateSwitchesButton.setOnClickListener(this);
            refreshButton.setOnClickListener(this);
            exitSimButton.setOnClickListener(this);
            continueNaviButton.setOnClickListener(this);
            speedModeText.setOnClickListener(this);
            // The landscape info layout owns its continue and simulated-speed buttons, so they are
            // fetched from it rather than from the root layout.
            landInfoLayout.getContinueButton().setOnClickListener(this);
            landInfoLayout.getSimSpeedButton().setOnClickListener(this);
        } catch (Throwable t) {
            t.printStackTrace();
            NaviErrorReporter.report(t, "AMapNaviView", "initListener()");
        }
    }

    private void findViews() {
        try {
            // Every lookup goes through naviRootLayout, the inflated layout, so these fields are
            // null if an id is missing from it.
            zoomInIntersectionView = naviRootLayout.findViewById(R.id.navi_sdk_enlarge_road_layout);
            directionView = naviRootLayout.findViewById(R.id.navi_sdk_directionView);
            driveWayContainer = naviRootLayout.findViewById(R.id.drive_way_container);
            driveWayView = naviRootLayout.findViewById(R.id.navi_sdk_drive_way);
            landInfoLayout = naviRootLayout.findViewById(R.id.navi_sdk_info_expand_land);
            portInfoLayout = naviRootLayout.findViewById(R.id.navi_sdk_info_expand_port);
            // updateGpsStatus takes the SDK's obfuscated type 3nl.hc, which Java source cannot name
            speedText = naviRootLayout.findViewById(R.id.navi_sdk_navi_speed);
            navigationInfoLayout = naviRootLayout.findViewById(R.id.navigation_info_layout);
            simNavigationInfoLayout = naviRootLayout.findViewById(R.id.navigation_info_layout_sim);
            footerLandContainer = naviRootLayout.findViewById(R.id.navigation_footer_land_container);
            keepOnNavigationCaption = naviRootLayout.findViewById(R.id.keep_on_navigation_caption_portrait);
            expectInfoPortrait = naviRootLayout.findViewById(R.id.expect_info_portrait);
            exitPortraitButton = naviRootLayout.findViewById(R.id.exit_navigation_portrait);
            exitLandButton = naviRootLayout.findViewById(R.id.exit_navigation_land);
            exitLayout = naviRootLayout.findViewById(R.id.exit_layout);
            naviAlertLayout = naviRootLayout.findViewById(R.id.navi_alert_layout);
            exitNaviText = naviRootLayout.findViewById(R.id.exit_navi_tv);
            cancelNaviText = naviRootLayout.findViewById(R.id.cancel_navi_tv);
            footerLineEnd = naviRootLayout.findViewById(R.id.navi_footer_line_end);
            settingsPortraitButton = naviRootLayout.findViewById(R.id.navigation_settings_portrait);
            settingsLandButton = naviRootLayout.findViewById(R.id.navigation_settings_land);
            remainingInfoPortrait = naviRootLayout.findViewById(R.id.remaining_info_portrait);
            remainingDistanceText = naviRootLayout.findViewById(R.id.remaining_distance_portrait);
            expectDateText = naviRootLayout.findViewById(R.id.expect_date_portrait);
            remainingTimeText = naviRootLayout.findViewById(R.id.remaining_time_portrait);
            trafficLightCountText = naviRootLayout.findViewById(R.id.traffic_light_count_portrait);
            trafficLightImage = naviRootLayout.findViewById(R.id.traffic_light);
            roadSwitchesContainer = naviRootLayout.findViewById(R.id.navigation_road_switches_container);
            roadSwitchesButton = naviRootLayout.findViewById(R.id.navigation_road_switches);
            elevateSwitchesButton = naviRootLayout.findViewById(R.id.navigation_elevate_switches);
            trafficButtonView = naviRootLayout.findViewById(R.id.navi_sdk_lbs_navi_route_tmc);
            zoomAndPreviewContainer = naviRootLayout.findViewById(R.id.navi_sdk_autonavi_zoom_and_preview_view);
            zoomButtonView = naviRootLayout.findViewById(R.id.navi_sdk_zoom_button_view);
            overviewButtonView = naviRootLayout.findViewById(R.id.navi_sdk_autonavi_btn_preview);
            trafficProgressBar = naviRootLayout.findViewById(R.id.navi_traffic_bar);
            roadNameContainer = naviRootLayout.findViewById(R.id.road_name_container);
            roadNameText = naviRootLayout.findViewById(R.id.navi_road_name);
            middleLayout = naviRootLayout.findViewById(R.id.navi_sdk_lbs_navi_middle_layout);
            refreshButton = naviRootLayout.findViewById(R.id.navi_sdk_refresh);
            forbiddenLayout = naviRootLayout.findViewById(R.id.navi_sdk_forbidden);
            forbiddenText = naviRootLayout.findViewById(R.id.navi_sdk_text_forbidden);
            forbiddenLabel = naviRootLayout.findViewById(R.id.navi_sdk_text_forbidden_label);
            exitSimButton = naviRootLayout.findViewById(R.id.exit_navigation_sim);
            continueNaviButton = naviRootLayout.findViewById(R.id.autonavi_continue_navi);
            speedModeText = naviRootLayout.findViewById(R.id.autonavi_speed_mode);
            // Horizontal padding is fixed at a0.c(context, 15) on both sides; onMapTypeChanged
            // reapplies the same values after a style change.
            roadNameText.setPadding(a0.c(context, 15), roadNameText.getPaddingTop(), a0.c(context, 15), roadNameText.getPaddingBottom());
            // The built-in widgets are registered with the flag true, which separates them from
            // the external views the setters register with false.
            naviView.setZoomInIntersectionView(zoomInIntersectionView, true);
            naviView.setDirectionView(directionView, true);
            naviView.setDriveWayView(driveWayView, true);
            naviView.setTrafficButtonView(trafficButtonView, true);
            naviView.setOverviewButtonView(overviewButtonView, true);
            naviView.setZoomButtonView(zoomButtonView, true);
            naviView.setTrafficProgressBar(trafficProgressBar, true);
            naviView.setNaviSpeedView(speedText);
        } catch (Throwable t) {
            t.printStackTrace();
            NaviErrorReporter.report(t, "AMapNaviView", "findView()");
        }
    }

    /**
     * A rectangle from the route overlay options takes precedence. Otherwise the landscape left
     * padding adds 68 to the 180 used as the landscape info panel width, and the portrait top
     * padding adds 68 to the 114 used as the portrait info panel height. The padding is applied
     * with the last recorded view size.
     */
    private void updateMapPadding() {
        RouteOverlayOptions overlayOptions = viewOptions.getRouteOverlayOptions();
        Rect padding;
        if (overlayOptions != null && overlayOptions.getRect() != null) {
            padding = overlayOptions.getRect();
        } else if (naviView.isOrientationLandscape()) {
            padding = new Rect(a0.c(context, 180) + a0.c(context, 68), a0.c(context, 58), a0.c(context, 40), a0.c(context, 65));
        } else {
            padding = new Rect(a0.c(context, 65), a0.c(context, 114) + a0.c(context, 68), a0.c(context, 65), a0.c(context, 120));
        }

        naviView.setMapViewPadding(padding, viewWidth, viewHeight);
    }

    private void updateTmcLayout() {
        naviView.layoutTMC(naviView.isOrientationLandscape(), viewWidth, viewHeight);
    }

    private void updateSpeedLayout() {
        // Only a SpeedNaviView receives the speed layout call; the speed text margin below is set
        // for any naviView.
        if (naviView instanceof SpeedNaviView) {
            naviView.layoutSpeed(crossImageShowing, naviView.isOrientationLandscape(), viewWidth, viewHeight);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) speedText.getLayoutParams();
        if (naviView.isOrientationLandscape()) {
            layoutParams.topMargin = a0.c(context, 30);
        } else {
            layoutParams.topMargin = a0.c(context, 5);
        }
        speedText.setLayoutParams(layoutParams);
    }

    private void updateRemainingInfo(NaviInfo naviInfo) {
        try {
            AMapNaviToViaInfo naviToViaInfo = getFirstViaInfo(naviInfo);
            int retainTime;
            int retainDistance;
            int remainLightCount;
            // With ETA mode 1 and a via point, all three figures come from the first via point;
            // otherwise they describe the whole path.
            if (AMapNavi.getInstance(context).getNaviSetting().getEtaShowMode() == 1 && naviToViaInfo != null) {
                retainTime = naviToViaInfo.getTime();
                retainDistance = naviToViaInfo.getDistance();
                remainLightCount = naviToViaInfo.getTrafficlightNum();
            } else {
                retainTime = naviInfo.getPathRetainTime();
                retainDistance = naviInfo.getPathRetainDistance();
                remainLightCount = naviInfo.getRouteRemainLightCount();
            }
            // The time string is built once and used both for the length test below and for the
            // displayed text.
            String timeString = a0.z(retainTime);
            // shrink the text sizes when the time and distance texts get long
            int textSizeReduction = 0;

            // Text sizes shrink with the combined length of the distance digits and the time
            // string. For example, a distance of 12345 (5 characters) plus a 10-character time
            // string gives 15, so textSizeReduction is 4 and the sizes below become 19 and 11. A
            // combined length of 14 gives textSizeReduction = 2 (21 and 13). A length of 13 or
            // less keeps textSizeReduction at 0 (23 and 15).
            if ((String.valueOf(retainDistance).length() + timeString.length()) >= 15) {
                textSizeReduction = 4;
            } else if ((String.valueOf(retainDistance).length() + timeString.length()) > 13) {
                textSizeReduction = 2;
            }
            // The size span covers characters 0 to 2, the whole two-character label, and the
            // view's own text size is set to the same value.
            if (remainingLabel != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("剩余");
                builder.setSpan(new AbsoluteSizeSpan(15 - textSizeReduction, true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                remainingLabel.setTextSize(15 - textSizeReduction);
                remainingLabel.setText(builder);
            }
            if (remainingDistanceText != null) {
                remainingDistanceText.setText(a0.d(retainDistance, 23 - textSizeReduction, 15 - textSizeReduction));
            }
            if (remainingTimeText != null) {
                remainingTimeText.setText(a0.e(timeString, 23 - textSizeReduction, 15 - textSizeReduction));
            }
            if (trafficLightCountText != null) {
                // Lights show only for a positive count and a remaining distance under 100000. For
                // example, 3 lights with 25000 left shows the icon and count, while 3 lights with
                // 120000 left hides both.
                if (remainLightCount > 0 && retainDistance < 100000) {
                    trafficLightCountText.setVisibility(View.VISIBLE);
                    trafficLightImage.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = trafficLightImage.getLayoutParams();
                    // The icon is kept square and shrinks with the text. The value passed is 23 -
                    // textSizeReduction - 4, so it is 19 when textSizeReduction is 0 and 15 when
                    // it is 4.
                    layoutParams.width = layoutParams.height = a0.c(context, 23 - textSizeReduction - 4);
                    trafficLightImage.setLayoutParams(layoutParams);
                    trafficLightCountText.setText(a0.f(String.valueOf(remainLightCount), 23 - textSizeReduction, "", 0));
                } else {
                    trafficLightCountText.setVisibility(View.GONE);
                    trafficLightImage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In landscape the left margin is viewWidth times (2 times mapCenterX minus 1). For example,
     * width 2000 and mapCenterX 0.6 give 400 px, and mapCenterX 0.5 gives 0. It reads mapCenterX,
     * so updateMapCenter has to run first, as updateInfoLayouts does.
     */
    private void updateDriveWayLayout() {
        boolean orientationLandscape = naviView.isOrientationLandscape();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) driveWayContainer.getLayoutParams();
        if (orientationLandscape) {
            layoutParams.topMargin = a0.c(context, 20);
            layoutParams.leftMargin = (int) (viewWidth * (mapCenterX * 2.0 - 1.0));
        } else {
            if (crossImageShowing) {
                // viewHeight / 10 uses integer division before the multiply, so a height of 1925
                // contributes 192 times 4, which is 768.
                layoutParams.topMargin = a0.c(context, 46) + viewHeight / 10 * 4
                        - a0.c(context, 51);
            } else {
                layoutParams.topMargin = a0.c(context, 140);
            }

            layoutParams.leftMargin = 0;
        }

        driveWayContainer.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same landscape left-margin formula as the drive-way container, so both stay aligned
     * with the map center.
     */
    private void updateRoadNameLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roadNameContainer.getLayoutParams();
        if (naviView.isOrientationLandscape()) {
            layoutParams.leftMargin = (int) (viewWidth * (mapCenterX * 2.0D - 1.0D));
            layoutParams.bottomMargin = a0.c(context, 10);
        } else {
            if (crossImageShowing) {
                layoutParams.bottomMargin = a0.c(context, 10);
            } else {
                layoutParams.bottomMargin = a0.c(context, 64);
            }

            layoutParams.leftMargin = 0;
        }

        roadNameContainer.setLayoutParams(layoutParams);
    }

    private void updateIntersectionLayout() {
        // When layouts are hidden the intersection view is not laid out at all.
        if (!viewOptions.isLayoutVisible()) {
            return;
        }
        naviView.layoutIntersectionView(naviView.isOrientationLandscape(), viewWidth, viewHeight);
    }

    /**
     * When layouts are enabled exactly one of the two info layouts shows, chosen by orientation;
     * when disabled both are hidden.
     */
    private void updateInfoLayoutVisibility() {
        boolean orientationLandscape = naviView.isOrientationLandscape();
        landInfoLayout.setVisibility(viewOptions.isLayoutVisible() && orientationLandscape ? View.VISIBLE : View.GONE);
        portInfoLayout.setVisibility(viewOptions.isLayoutVisible() && !orientationLandscape ? View.VISIBLE : View.GONE);
    }

    private void updateNotAvoidInfo(NaviInfo naviInfo) {
        // A restriction is stored only when present and valid; anything else clears notAvoidInfo,
        // and visibility is recomputed in both cases.
        if (naviInfo != null && naviInfo.getNotAvoidInfo() != null && naviInfo.getNotAvoidInfo().isValid()) {
            notAvoidInfo = naviInfo.getNotAvoidInfo();
            String limitText = AMapNotAvoidInfo.getLimitText(notAvoidInfo.type);
            // An empty limit text leaves the previous text in place.
            if (!TextUtils.isEmpty(limitText)) {
                forbiddenText.setText(limitText);
            }
            // The distance label shows only for a positive distance to the car.
            if (notAvoidInfo.distToCar > 0) {
                forbiddenLabel.setVisibility(View.VISIBLE);
                forbiddenLabel.setText(a0.l(notAvoidInfo.distToCar));
            } else {
                forbiddenLabel.setVisibility(View.GONE);
            }
        } else {
            notAvoidInfo = null;
        }
        updateForbiddenVisibility();
    }

    /**
     * Both footer panels hide while the exit layout is shown; isShown also reflects parent
     * visibility. In portrait, emulator mode shows the simulation panel and other modes show the
     * normal one; landscape shows neither panel but shows the landscape footer.
     */
    private void updateNaviInfoVisibility() {
        if (viewOptions.isLayoutVisible() && !crossImageShowing) {
            boolean orientationLandscape = naviView.isOrientationLandscape();
            if (exitLayout.isShown()) {
                navigationInfoLayout.setVisibility(View.GONE);
                simNavigationInfoLayout.setVisibility(View.GONE);
            } else {
                if (aMapNavi.getNaviType() == NaviType.EMULATOR && !orientationLandscape) {
                    simNavigationInfoLayout.setVisibility(View.VISIBLE);
                    navigationInfoLayout.setVisibility(View.GONE);
                } else if (!orientationLandscape) {
                    navigationInfoLayout.setVisibility(View.VISIBLE);
                    simNavigationInfoLayout.setVisibility(View.GONE);
                } else {
                    navigationInfoLayout.setVisibility(View.GONE);
                    simNavigationInfoLayout.setVisibility(View.GONE);
                }
            }
            footerLandContainer.setVisibility(!orientationLandscape ? View.GONE : View.VISIBLE);
        } else {
            navigationInfoLayout.setVisibility(View.GONE);
            simNavigationInfoLayout.setVisibility(View.GONE);
            footerLandContainer.setVisibility(View.GONE);
        }
    }

    private void updateSecondAction() {
        // The same option goes both to the navigation core and to the portrait layout, so the two
        // stay in step.
        AMapNaviCoreManager.setOpenNextRoadInfo(viewOptions.isSecondActionVisible());
        if (portInfoLayout != null) {
            portInfoLayout.setSecondActionVisible(viewOptions.isSecondActionVisible());
        }
    }

    private void updateRoadSwitchesVisibility() {
        if (roadSwitchesContainer != null) {
            // The switch buttons' container hides while a cross image shows or layouts are
            // disabled.
            roadSwitchesContainer.setVisibility(viewOptions.isLayoutVisible() && !crossImageShowing ? View.VISIBLE : View.GONE);
        }
    }

    private void updateRouteListButton() {
        if (overviewButtonView != null) {
            // The route-list button needs layouts enabled, the route-list option, and a mode other
            // than SHOW_MODE_DEFAULT; the traffic button below uses the opposite mode test.
            overviewButtonView.setVisibility(viewOptions.isLayoutVisible() && viewOptions.isRouteListButtonShow()
                    && naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
        }
    }

    private void updateTrafficButton() {
        if (trafficButtonView != null) {
            trafficButtonView.setVisibility(viewOptions.isTrafficLayerEnabled() && naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSpeedViewVisibility() {
        // The speed view needs engine type 0, GPS navigation and a mode other than
        // SHOW_MODE_DEFAULT.
        naviView.setSpeedViewVisibility(aMapNavi.getEngineType() == 0 && aMapNavi.getNaviType() == NaviType.GPS
                && naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
    }

    /**
     * The current center is pushed first, before updateInfoLayouts recomputes and pushes it again
     * for the new orientation. Landscape uses a small bottom padding under the zoom and preview
     * container; portrait reads a dimension resource instead.
     */
    private void updateLayoutOnSizeChange() {
        naviView.setCustomizedLockCenter(mapCenterX, mapCenterY);
        int bottomPadding;
        if (naviView.isOrientationLandscape()) {
            bottomPadding = a0.c(context, 3);
        } else {
            bottomPadding = (int) NaviEnvironment.getResources(context).getDimension(R.dimen.navi_below_margin_footer);
        }

        zoomAndPreviewContainer.setPadding(zoomAndPreviewContainer.getPaddingLeft(),
                zoomAndPreviewContainer.getPaddingTop(), zoomAndPreviewContainer.getPaddingRight(), bottomPadding);
        updateInfoLayouts();
        updateMapPadding();
        updateInfoLayoutVisibility();
        updateTmcLayout();
        updateIntersectionLayout();
        updateLogoMargins();
    }

    private void applyViewOptions() {
        try {
            // Each cached flag is compared with the options and pushed only on change, so repeated
            // calls do not resend unchanged settings.
            if (cameraBubbleShow != viewOptions.isCameraBubbleShow()) {
                cameraBubbleShow = viewOptions.isCameraBubbleShow();
                viewOptions.getRouteOverlayOptions().setOnRouteCameShow(cameraBubbleShow);
            }

            if (screenAlwaysBright != viewOptions.isScreenAlwaysBright()) {
                screenAlwaysBright = viewOptions.isScreenAlwaysBright();
                aMapNavi.getNaviSetting().setScreenAlwaysBright(screenAlwaysBright);
            }

            if (trafficInfoUpdateEnabled != viewOptions.isTrafficInfoUpdateEnabled()) {
                trafficInfoUpdateEnabled = viewOptions.isTrafficInfoUpdateEnabled();
                aMapNavi.setTrafficInfoUpdateEnabled(trafficInfoUpdateEnabled);
            }

            if (cameraInfoUpdateEnabled != viewOptions.isCameraInfoUpdateEnabled()) {
                cameraInfoUpdateEnabled = viewOptions.isCameraInfoUpdateEnabled();
                aMapNavi.setCameraInfoUpdateEnabled(cameraInfoUpdateEnabled);
            }

            boolean settingMenuEnabled = viewOptions.isSettingMenuEnabled();
            footerLineEnd.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
            settingsPortraitButton.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
            // The landscape settings button stays visible when the menu is disabled but the navi
            // type is EMULATOR, because it doubles as the pause button there.
            settingsLandButton.setVisibility(!settingMenuEnabled && aMapNavi.getNaviType() != NaviType.EMULATOR ? View.GONE : View.VISIBLE);
            if (overviewButtonView != null) {
                overviewButtonView.reDrawBackground(viewOptions.getDefaultOverBitmap(),
                        viewOptions.getPressedOverBitmap());
            }
            if (trafficButtonView != null) {
                trafficButtonView.reDrawBackground(viewOptions.getDefaultTrafficBitmap(),
                        viewOptions.getPressedTrafficBitmap());
            }
            // After the option-driven widgets are set, the helpers run so that visibility, logo
            // position, traffic line, map center, second action and map padding match the new
            // options.
            zoomAndPreviewContainer.setVisibility(viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
            middleLayout.setVisibility(!viewOptions.isLayoutVisible() ? View.GONE : View.VISIBLE);
            updateIntersectionLayout();
            updateRouteListButton();
            updateTrafficButton();
            updateRoadSwitchesVisibility();
            updateNaviInfoVisibility();
            updateInfoLayoutVisibility();
            updateRoadNameVisibility();
            updateLogoMargins();
            setTrafficLine(viewOptions.isTrafficLine());
            updateMapCenter();
            updateSecondAction();
            updateMapPadding();
        } catch (Throwable t) {
            t.printStackTrace();
            NaviErrorReporter.report(t, "AMapNaviView", "checkViewOptions()");
        }
    }

    private void recalculateRoute(int strategy) {
        // After arrival a toast is shown instead. While the session status is not 0, nothing
        // happens.
        if (naviView.isArrivedEnd()) {
            NaviToast.show(context, "已到达目的地");
        } else if (NaviSessionHolder.getInstance(activity).getStatus() == 0) {
            // route recalculation is throttled to once every six seconds
            if (System.currentTimeMillis() - lastRouteRecalcTime > 6000L) {
                a0.r(activity);
                aMapNavi.reCalculateRoute(strategy);
                lastRouteRecalcTime = System.currentTimeMillis();
            } else {
                NaviToast.show(context, "当前为最优路线");
            }
        }
    }

    /**
     * The logo position depends on layout visibility, cross image, orientation and
     * parallelRoadStatus. With a cross image in landscape the logo starts past half the width,
     * where updateInfoLayouts gives the info panel half the width. Without a cross image, a
     * non-zero parallelRoadStatus adds 60 to the left value, for example a0.c(context, 252)
     * instead of a0.c(context, 192) in landscape.
     */
    private void updateLogoMargins() {
        int bottomMargin;
        int leftMargin;
        if (!viewOptions.isLayoutVisible()) {
            bottomMargin = a0.c(context, 12);
            leftMargin = a0.c(context, 5);
        } else if (crossImageShowing) {
            if (naviView.isOrientationLandscape()) {
                bottomMargin = a0.c(context, 12);
                leftMargin = viewWidth / 2 + a0.c(context, 12);
            } else {
                bottomMargin = a0.c(context, 10);
                leftMargin = a0.c(context, 5);
            }
        } else if (naviView.isOrientationLandscape()) {
            leftMargin = parallelRoadStatus == 0 ? a0.c(context, 192)
                    : a0.c(context, 60 + 192);
            bottomMargin = a0.c(context, 72);
        } else {
            leftMargin = parallelRoadStatus == 0 ? a0.c(context, 5)
                    : a0.c(context, 60 + 5);
            bottomMargin = a0.c(context, 70);
        }

        // The map can be null if construction failed before getMap returned, so the margins are
        // pushed only when it exists.
        if (aMap != null) {
            aMap.getUiSettings().setLogoBottomMargin(bottomMargin);
            aMap.getUiSettings().setLogoLeftMargin(leftMargin);
        }
    }

    private void updateNaviTypeUi() {
        int naviType = aMapNavi.getNaviType();
        // The refresh button needs both SHOW_MODE_DEFAULT and GPS, the same rule
        // onNaviViewShowMode uses.
        refreshButton.setVisibility(naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && naviType == NaviType.GPS ? View.VISIBLE : View.GONE);
        // The landscape button text depends on the navi type: one label in emulator mode, another
        // otherwise.
        settingsLandButton.setText(naviType == NaviType.EMULATOR ? "暂停" : "设置");
        settingsLandButton.setVisibility(viewOptions.isSettingMenuEnabled() || naviType == NaviType.EMULATOR ? View.VISIBLE : View.GONE);
        landInfoLayout.updateEmulatorInfo(emulatorSpeedLevel);
        landInfoLayout.updateLandContinueLayout(naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, naviType);
        landInfoLayout.setGPSViewVisible(naviType != NaviType.EMULATOR);
        portInfoLayout.setGPSViewVisible(naviType != NaviType.EMULATOR);
        // The arrival-time row is made visible here regardless of mode; onNaviViewShowMode and
        // onArriveDestination may hide it later.
        expectInfoPortrait.setVisibility(View.VISIBLE);
        updateNaviInfoVisibility();
        updateSpeedViewVisibility();
    }

    /**
     * Order matters: updateMapCenter runs before the drive-way and road-name layouts because their
     * landscape margins read mapCenterX.
     */
    private void updateInfoLayouts() {
        landInfoLayout.expandNaviInfo(!crossImageShowing);
        portInfoLayout.expandNaviInfo(!crossImageShowing);
        if (naviView.isOrientationLandscape()) {
            RelativeLayout.LayoutParams landParams = (RelativeLayout.LayoutParams) landInfoLayout.getLayoutParams();
            if (crossImageShowing) {
                // While a cross image shows in landscape, the info panel takes half the width at a
                // fixed height. Otherwise it is a fixed width with full height (MATCH_PARENT).
                landParams.width = viewWidth / 2;
                landParams.height = a0.c(context, 74);
            } else {
                landParams.width = a0.c(context, 180);
                landParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            landInfoLayout.setLayoutParams(landParams);
        } else {
            RelativeLayout.LayoutParams portParams = (RelativeLayout.LayoutParams) portInfoLayout.getLayoutParams();
            if (crossImageShowing) {
                // The portrait panel shrinks from a0.c(context, 114) to a0.c(context, 40) while a
                // cross image shows.
                portParams.height = a0.c(context, 40);
            } else {
                portParams.height = a0.c(context, 114);
            }
            portInfoLayout.setLayoutParams(portParams);
        }
        updateMapCenter();
        updateDriveWayLayout();
        updateRoadNameLayout();
        updateSpeedLayout();
        updateNaviInfoVisibility();
        updateForbiddenVisibility();
        updateRouteListButton();
        updateRoadSwitchesVisibility();
        updateLogoMargins();
    }

    private void updateMapCenter() {
        // A value from the options is used only when it is greater than 0; 0 or a negative value
        // falls back to the orientation and cross-image defaults.
        if (viewOptions.getMapCenter_X() > 0.0D) {
            mapCenterX = viewOptions.getMapCenter_X();
        } else if (naviView.isOrientationLandscape()) {
            if (crossImageShowing) {
                mapCenterX = AbstractNaviView.DEFAULT_X_LANDSCAPE_CROSS;
            } else {
                mapCenterX = AbstractNaviView.DEFAULT_X_LANDSCAPE;
            }
        } else {
            mapCenterX = AbstractNaviView.DEFAULT_X;
        }

        if (viewOptions.getMapCenter_Y() > 0.0D) {
            mapCenterY = viewOptions.getMapCenter_Y();
        } else if (naviView.getNaviMode() == AbstractNaviView.CAR_UP_MODE) {
            mapCenterY = AbstractNaviView.DEFAULT_Y;
        } else if (crossImageShowing && !naviView.isOrientationLandscape()) {
            mapCenterY = 0.7D;
        } else {
            mapCenterY = 0.5D;
        }

        naviView.setCustomizedLockCenter(mapCenterX, mapCenterY);
    }

    /**
     * Levels cycle 1 to 2 to 3 to 1, with emulator speeds 80, 120 and 40 in that order. Starting
     * from level 2, the first tap sets 120 and level 3. Any other value changes nothing, but the
     * landscape layout is still refreshed.
     */
    private void switchEmulatorSpeed() {
        switch (emulatorSpeedLevel) {
            case 1:
                aMapNavi.setEmulatorNaviSpeed(80);
                emulatorSpeedLevel = 2;
                speedModeText.setText("中速");
                break;
            case 2:
                aMapNavi.setEmulatorNaviSpeed(120);
                emulatorSpeedLevel = 3;
                speedModeText.setText("高速");
                break;
            case 3:
                aMapNavi.setEmulatorNaviSpeed(40);
                emulatorSpeedLevel = 1;
                speedModeText.setText("低速");
        }

        landInfoLayout.updateEmulatorInfo(emulatorSpeedLevel);
    }

    /**
     * Visibility is changed before updateNaviInfoVisibility runs, because that helper reads
     * exitLayout.isShown() to decide whether the footer panels come back.
     */
    private void hideExitLayout() {
        exitLayout.setVisibility(View.GONE);
        exitLayout.startAnimation(hideExitAnimation);
        updateNaviInfoVisibility();
        navigationInfoLayout.startAnimation(expandNaviInfoAnimation);
        simNavigationInfoLayout.startAnimation(expandSimInfoAnimation);
    }

    /**
     * Same order as hideExitLayout: the exit layout is made visible first so
     * updateNaviInfoVisibility sees it and hides both footer panels before they animate.
     */
    private void showExitLayout() {
        exitLayout.setVisibility(View.VISIBLE);

        exitLayout.startAnimation(showExitAnimation);
        updateNaviInfoVisibility();
        navigationInfoLayout.startAnimation(collapseNaviInfoAnimation);
        simNavigationInfoLayout.startAnimation(collapseSimInfoAnimation);
    }

    /**
     * The built-in and external overview buttons both get the checked state, which is true only in
     * SHOW_MODE_DISPLAY_OVERVIEW.
     */
    private void updateOverviewChecked() {
        try {
            boolean isOverview;
            if (naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
                isOverview = true;
            } else {
                isOverview = false;
            }

            if (overviewButtonView != null) {
                overviewButtonView.setChecked(isOverview);
            }

            if (externalOverviewButtonView != null) {
                externalOverviewButtonView.setChecked(isOverview);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final void showOrHideCrossImage(boolean show) {
        // The state change and relayout run through the main-looper handler, so the field is
        // written and the layouts rebuilt on the main thread. The GPS views are shown only outside
        // emulator mode and while no cross image is up.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    NaviViewController.this.crossImageShowing = show;
                    NaviViewController.this.updateInfoLayouts();
                    NaviViewController.this.landInfoLayout.setGPSViewVisible(NaviType.EMULATOR != NaviViewController.this.aMapNavi.getNaviType()
                            && !NaviViewController.this.crossImageShowing);
                    NaviViewController.this.portInfoLayout.setGPSViewVisible(NaviType.EMULATOR != NaviViewController.this.aMapNavi.getNaviType()
                            && !NaviViewController.this.crossImageShowing);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void speedViewShowOrHideIntervalSegment(boolean show, float offset) {
        // A repeated report with the same show state is ignored, even if the offset changed; the
        // offset is cut to an int.
        if (intervalSegmentShowing != show) {
            intervalSegmentShowing = show;
            intervalSegmentOffset = (int) offset;
            // The margin update is posted only when the forbidden panel is on screen; otherwise
            // the new state is stored and the margin stays as it was.
            if (forbiddenLayout.isShown()) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            NaviViewController.this.updateForbiddenMargin();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public final boolean isAutoChangeZoom() {
        return viewOptions.isAutoChangeZoom();
    }

    @Override
    public final void updateBackupPath(NaviPath[] paths) {

    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat stat) {

    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {

    }

    public final AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public final AMap getAMap() {
        return aMap;
    }

    public final void onResume() {
        try {
            naviView.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onResume()");
        }
    }

    public final void onPause() {
        try {
            naviView.onPause();
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onPause()");
        }
    }

    /**
     * The order is: make the same call with the activity as the route callbacks, drop the time
     * callback, unregister from AMapNavi, clear pending handler work so no delayed overview switch
     * fires, remove the child views, destroy naviView, then release NaviEnvironment.
     */
    public final void onDestroy() {
        try {
            a0.A(activity);
            if (timeChangeReceiver != null) {
                timeChangeReceiver.removeOnTimeChangeCallBack(context, this);
            }
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.removeParallelRoadListener(this);
            handler.removeCallbacksAndMessages(null);
            naviRootLayout.removeAllViews();
            naviView.onDestroy();
            NaviEnvironment.release();
        } catch (Throwable e) {
            e.printStackTrace();
            NaviErrorReporter.report(e, "AMapNaviView", "onDestroy()");
        }
    }

    public final void showOverviewMode() {
        naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
    }

    @Override
    public final void onGetNavigationText(int i, String s) {

    }

    @Override
    public final void onGpsSignalWeak(boolean flag) {
    }

    @Override
    public final void onGetNavigationText(String s) {
    }

    @Override
    public final void onInitNaviFailure() {

    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onLockMap(boolean flag) {
    }

    @Override
    public final void showCross(AMapNaviCross naviCross) {

    }

    @Override
    public final void showModeCross(AMapModelCross modelCross) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo cameraInfo, AMapNaviCameraInfo cameraInfo1, int i) {
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] infoArray, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public final void onNextRoadClick() {
    }

    @Override
    public final void onPlayRing(int i) {
    }

    @Override
    public final void onSelectRouteId(int i) {

    }

    @Override
    public final void onArrivedWayPoint(int i) {
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void notifyParallelRoad(int status) {
    }

    @Override
    public final void onEndEmulatorNavi() {
    }

    @Override
    public final void onGpsOpenStatus(boolean flag) {
    }

    @Override
    public final void onSuggestChangePath(long newPathId, long oldPathId, int reason, String reasonText) {

    }

    public final double getMapCenterX() {
        return mapCenterX;
    }

    /**
     * Holds the controller weakly and runs on the main looper, so posted work touches views on the
     * main thread and does not keep the controller alive.
     */
    static final class NaviViewHandler extends Handler {
        private WeakReference<NaviViewController> controllerRef;

        NaviViewHandler(NaviViewController controller) {
            super(Looper.getMainLooper());
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                NaviViewController controller = controllerRef.get();
                if (controller == null) {
                    return;
                }
                // Message 8 is the only message handled; it is the delayed overview switch queued
                // by onUpdateNaviPath.
                if (msg.what == 8) {
                    controller.showOverviewMode();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                NaviErrorReporter.report(e, "AMapNaviView", "NaviViewHandler.handleMessage(android.os.Message msg) ");
            }
        }
    }
}
