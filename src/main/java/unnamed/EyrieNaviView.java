/*
 * Drives a navigation map view by passing settings, widget frames, touches and lifecycle events
 * from the inherited AbstractNaviView state to a native eyrie view manager that handles route,
 * car, widget and camera display on the AMap surface. init builds the manager and observer,
 * installs a custom renderer whose per-frame callback posts frame work to mEventHandler, and
 * pushes the starting styles. onMapLoaded applies view options, registers the engine and runs
 * checkViewOptions; onDestroy unregisters and destroys it. The volatile engineActive flag gates
 * posted work and part of checkViewOptions, so those steps act only between registerEngine and
 * unregisterEngine. isCustomViewModel decides whether caller-supplied buttons, listeners and
 * option values are used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.col._3nsl.a0;
import com.amap.api.col._3nsl.z;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.ae.maps.CoreRouteArrowStyle;
import com.autonavi.ae.maps.CoreRouteDashedLineColor;
import com.autonavi.ae.maps.CoreRoutePassLineColor;
import com.autonavi.ae.maps.CoreRouteTrafficStatusColor;
import com.autonavi.ae.maps.CoreTexture;
import com.autonavi.amap.navicore.eyrie.AMapNaviCameraType;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieObserver;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieViewManager;
import com.autonavi.base.ae.gmap.AMapAppRequestParam;
import com.autonavi.base.ae.gmap.AMapAppResourceItem;
import com.autonavi.base.ae.gmap.ResourceCallback;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

public class EyrieNaviView extends AbstractNaviView {
    /**
     * Built in init as an EyrieObserverImpl over this view and handed to nativeInit;
     * setNaviViewChangeListener passes its listener through to it.
     */
    private AMapNaviCoreEyrieObserver eyrieObserver;
    /**
     * Created as the first step of init. If that or any earlier step throws, the field stays null,
     * which is why the forwarding helpers below check it before each call.
     */
    private AMapNaviCoreEyrieViewManager eyrieViewManager;
    /**
     * One shared arrow style. setWallColor, setArrowColor and setArrowStyle each change some of
     * its fields and then push the whole object, so values set by the other two setters carry
     * over.
     */
    private CoreRouteArrowStyle arrowStyle = new CoreRouteArrowStyle();
    /**
     * Read by the touch and gesture paths to decide whether the eagle-map hit test applies. It is
     * written in init and in setEagleMapEnabled, and the latter writes it only when a manager
     * exists.
     */
    private volatile boolean eagleMapEnabled = false;
    /**
     * True from the end of registerEngine until the end of unregisterEngine. Both change it under
     * the class lock, while runnables posted to mEventHandler read it without the lock, hence
     * volatile.
     */
    private volatile boolean engineActive = false;
    /**
     * Set first in onDestroy. onMapLoaded returns at once when it is set, so a map load that
     * arrives after destroy does not register the engine again.
     */
    private volatile boolean destroyed = false;
    /**
     * Gets every event at the end of onTouch, after the engine and the touch listener have seen
     * it.
     */
    private GestureDetector gestureDetector;
    /**
     * The four fields from here to trafficButtonView hold the controls given with isDefault true;
     * the Alt fields further down hold the ones given with isDefault false.
     */
    private ZoomButtonView zoomButtonView;
    private OverviewButtonView overviewButtonView;
    private DirectionView directionView;
    private TrafficButtonView trafficButtonView;
    /**
     * The user's traffic-light choice. It changes only through setTrafficLightsVisible in custom
     * mode, and onNaviStart re-applies it after onArrivedEnd has forced the lights off.
     */
    private boolean trafficLightsVisible = true;
    private ZoomButtonView zoomButtonViewAlt;
    private OverviewButtonView overviewButtonViewAlt;
    private DirectionView directionViewAlt;
    private TrafficButtonView trafficButtonViewAlt;
    /**
     * Last camera-bubble value copied into the route overlay options. checkViewOptions copies only
     * when the options value differs, so an options value of true on the first check is not
     * written back.
     */
    private boolean cameraBubbleShow = true;
    /**
     * These three flags keep the last arguments of setRouteAnnotation so that onNaviStart can
     * restore them. onArrivedEnd calls the manager directly and leaves them as they are.
     */
    private boolean routeAnnotationRoute = true;
    private boolean routeAnnotationSpeed = true;
    private boolean routeAnnotationTmc = true;

    /**
     * Runs init after the superclass constructor returns, so the fields that have initialisers
     * above are already set when init reads them.
     */
    public EyrieNaviView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Encodes the bitmap as PNG into memory. PNG is lossless, so the quality value 100 has no
     * effect. Callers pass the returned array and its length to the manager as a single image.
     */
    protected static byte[] bitmapToPng(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Turns detected gestures into eyrie actions. A down outside the eagle map drops to the
     * default show mode, and a long press or confirmed single tap goes to the manager at the touch
     * point. onTouch ignores the detector's result, so these return values change nothing there.
     */
    final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onDown(MotionEvent event) {
            // onTouch has already applied the same outside-the-eagle-map rule to this event before
            // the detector ran, so for a down event the rule is applied twice. The second call
            // finds the mode unchanged but restarts the auto-lock timer again.
            if (eagleMapEnabled) {
                if (!isEagleMapClicked(event.getX(), event.getY())) {
                    updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
                }
            }
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                float velocityY) {
            return false;
        }

        @Override
        public final void onLongPress(MotionEvent event) {
            // The event coordinates are passed unchanged to the manager's onLongPress.
            handleLongPress(event.getX(), event.getY());
        }

        @Override
        public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                float distanceY) {
            return false;
        }

        @Override
        public final void onShowPress(MotionEvent event) {
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent event) {
            // The eagle map gets first chance at a tap. Only a miss, or any tap while the eagle
            // map is off, reaches the manager's onClick. Example: eagle map on, mode lock-car, tap
            // inside it: the mode switches to overview and handleMapClick is skipped.
            if (!handleEagleMapTap(event.getX(), event.getY())) {
                handleMapClick(event.getX(), event.getY());
            }
            return false;
        }

        @Override
        public final boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public final boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            return false;
        }
    }

    @Override
    public void init(Context paramContext) {
        super.init(paramContext);
        try {
            // Created before anything else, because each apply and set helper called below does
            // nothing while this field is null.
            eyrieViewManager = new AMapNaviCoreEyrieViewManager();
            
            // Of the renderer callbacks, only onDrawFrame does any work. The other callbacks are
            // empty.
            aMap.setCustomRenderer(new CustomRenderer() {
                
                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                    
                }

                @Override
                public void onSurfaceChanged(GL10 gl, int width, int height) {
                    
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                    // onDrawFrame runs on the GL thread, so the frame work is posted to
                    // mEventHandler. engineActive is checked when the runnable runs, not when it
                    // is posted, so frames queued just before unregisterEngine do nothing.
                    mEventHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (engineActive) {
                                performFrameTasks();
                            }
                        }
                    });
                    
                }
                @Override
                public void OnMapReferencechanged() {
                }
            });
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setNaviLabelEnable(true, 10, 0);
            // The observer must exist before initNative, which passes it to the manager's
            // nativeInit.
            eyrieObserver = new EyrieObserverImpl(mContext, this);
            gestureDetector = new GestureDetector(mContext, new GestureListener());
                        
            // This single result of z.o() is used twice: it goes to nativeInit and it picks the
            // sixth TMC colour below.
            boolean highPrecision = z.o();
            // The display density is passed here and again to applyScreenScale further down.
            initNative(mContext.getResources().getDisplayMetrics().density,
                aMap.getNativeMapEngineID(), highPrecision);
            // The eagle map starts on only when the stored preference is true (false if absent),
            // the page navi type is DRIVER, and z.i() returns true. Because && short-circuits,
            // z.i() is called only when the first two hold.
            eagleMapEnabled = PreferenceUtil.getBoolean(mContext,
                    "MUSIC_SHOW_EAGLE_MAP_MODE", false)
                    && AmapNaviPage.getInstance().getNaviType() == AmapNaviType.DRIVER
                    && z.i();
            // Besides storing the flag, this sets the TMC widget to the opposite state, so the TMC
            // bar starts off whenever the eagle map starts on.
            setEagleMapEnabled(eagleMapEnabled);
            setWidgetLaneEffective(true);
            // The speed widget is enabled only for the GPS navi type. onNaviStart and
            // checkViewOptions re-evaluate it later.
            setWidgetSpeedEffective(NaviType.GPS == mAMapNavi.getNaviType());
            setCarVisible(true);
            setTrafficLights(trafficLightsVisible);
            // Also resets the three stored annotation flags to true.
            setRouteAnnotation(true, true, true);
            applyScreenScale(mContext.getResources().getDisplayMetrics().density);
            applyCarCompassRadius();
            applyVectorlineWidth();
            // When highPrecision is false the sixth colour equals the second, the same rule that
            // setTMCRouteColor applies to caller colours.
            applyTmcRouteStatusColors(0xff0091ffL, 0xff00ba1fL, 0xffffba00L, 0xfff31d20L, 0xffa8090bL,
                    !highPrecision ? 0xff00ba1fL : 0xff018c69L);
            applyTmcStyle();
        } catch (Exception exception) {
            exception.printStackTrace();
            ErrorReporter.report(exception, "AMapNaviCoreEyrieView", "init");
        }
    }

    /**
     * destroyed is set first so that a later onMapLoaded returns early. The engine is deactivated
     * before the native view is destroyed. Only Exception is caught here, and in that case
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            destroyed = true;
            unregisterEngine();
            destroyEyrieView();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void layoutTMC(boolean isLandscape, int widthPixels, int heightPixels) {
        int width = a0.c(mContext, 13);
        if (isLandscape) {
            setWidgetFrame(1,
                    widthPixels - width - a0.c(mContext, 15),
                    a0.c(mContext, 33),
                    width,
                    heightPixels - a0.c(mContext, 154));
        } else {
            setWidgetFrame(1,
                    widthPixels - width - a0.c(mContext, 15),
                    a0.c(mContext, 140),
                    width,
                    heightPixels - a0.c(mContext, 350));
        }
    }

    @Override
    public void onNaviStart() {
        super.onNaviStart();
        try {
            applyLeaderLineVisibility(mAMapNaviViewOptions.isLeaderLineEnabled());
            applyTurnArrowVisibility(mAMapNaviViewOptions.isNaviArrowVisible());
            applyCameraVisibility(mAMapNaviViewOptions.getRouteOverlayOptions().isShowCameOnRoute());
            if (isCustomViewModel) {
                applyCameraDistanceVisibility(mAMapNaviViewOptions.isShowCameraDistance());
            } else {
                applyCameraDistanceVisibility(SettingsStore.getInstance(mContext).isShowCameraDistanceEnabled());
            }
            setTrafficLights(trafficLightsVisible);
            setRouteAnnotation(routeAnnotationRoute, routeAnnotationSpeed, routeAnnotationTmc);

            // In custom mode the speed widget also needs the options' layout to be visible.
            // Otherwise only the GPS navi type is required.
            if (isCustomViewModel) {
                setWidgetSpeedEffective(mAMapNaviViewOptions.isLayoutVisible()
                        && NaviType.GPS == mAMapNavi.getNaviType());
            } else {
                setWidgetSpeedEffective(NaviType.GPS == mAMapNavi.getNaviType());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AMapNaviCoreEyrieView", "onNaviStart");
        }
    }

    @Override
    public void onArrivedEnd() {
        super.onArrivedEnd();
        try {
            applyLeaderLineVisibility(false);
            applyTurnArrowVisibility(false);
            applyCameraVisibility(false);
            applyCameraDistanceVisibility(false);
            setTrafficLights(false);
            // The manager is called directly, so the three stored annotation flags are kept for
            // the next onNaviStart.
            if (eyrieViewManager != null) {
                eyrieViewManager.setShowRouteAnnotation(false, false, false);
            }

            // Only the default-slot traffic button is hidden here, and only in custom mode.
            if (isCustomViewModel) {
                if (trafficButtonView != null) {
                    trafficButtonView.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AMapNaviCoreEyrieView", "onArrivedEnd");
        }
    }

    @Override
    public void setShowTrafficLightView(boolean show) {
        if (eyrieViewManager != null) {
            this.eyrieViewManager.setShowTrafficLightView(show);
        }
    }

    @Override
    public void setShowDriveCongestion(boolean show) {
        if (eyrieViewManager != null)
            this.eyrieViewManager.setShowDriveCongestion(show);
    }

    @Override
    public void setNaviSpeedView(TextView paramTextView) {
        if (paramTextView != null)
            paramTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setNaviMode(int naviMode) {
        if ((naviMode != NORTH_UP_MODE) && (naviMode != CAR_UP_MODE)) {
            return;
        }
        if (naviMode == this.currentNaviMode) {
            return;
        }
        this.currentNaviMode = naviMode;
        if (naviMode == CAR_UP_MODE) {
            applyTrackingMode(1);
        } else {
            applyTrackingMode(0);
        }
        for (AMapNaviViewListener listener : viewListenerList) {
            listener.onNaviMapMode(this.currentNaviMode);
        }
    }

    @Override
    public void updateMapShowMode(int showMode) {
        boolean lockMode = showMode == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR;
        if (!lockMode) {
            if (mAMapNaviViewOptions.isAutoLockCar()) {
                mEventHandler.removeMessages(EVENT_LOCK_CAR);
                mEventHandler.sendEmptyMessageDelayed(EVENT_LOCK_CAR, mAMapNaviViewOptions.getLockMapDelayed());
            }
        }
        if (currentShowMode == showMode) {
            return;
        }
        // onLockMap fires only when entering or leaving lock-car mode and only before arrival.
        // Moving between default and overview does not fire it.
        if (!isArrivedEnd && (currentShowMode == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR || lockMode)) {
            for (AMapNaviViewListener listener : viewListenerList) {
                listener.onLockMap(lockMode);
            }
        }
        // currentShowMode must be updated before the calls below, because
        // updateTrafficButtonVisibility and changeLockCamera read it.
        currentShowMode = showMode;
        applyShowMode(showMode);

        updateDriveWayVisibility();
        if (isCustomViewModel) {
            updateTrafficButtonVisibility();
            changeLockCamera();
        }

        for (AMapNaviViewListener listener : viewListenerList) {
            listener.onNaviViewShowMode(showMode);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        try {
            if (directionView != null) {
                this.directionView.setRotate(360 - cameraPosition.bearing);
            }
            if (directionViewAlt != null) {
                this.directionViewAlt.setRotate(360 - cameraPosition.bearing);
            }
            if (zoomButtonViewAlt != null) {
                if (cameraPosition.zoom == 20.0F) {
                    this.zoomButtonViewAlt.getZoomInBtn().setEnabled(false);
                } else if (cameraPosition.zoom == 3.0F) {
                    this.zoomButtonViewAlt.getZoomOutBtn().setEnabled(false);
                } else {
                    this.zoomButtonViewAlt.getZoomInBtn().setEnabled(true);
                    this.zoomButtonViewAlt.getZoomOutBtn().setEnabled(true);
                }
            }
            if (zoomButtonView != null) {
                if (cameraPosition.zoom == 20.0F) {
                    this.zoomButtonView.getZoomInBtn().setEnabled(false);
                } else if (cameraPosition.zoom == 3.0F) {
                    this.zoomButtonView.getZoomOutBtn().setEnabled(false);
                } else {
                    this.zoomButtonView.getZoomInBtn().setEnabled(true);
                    this.zoomButtonView.getZoomOutBtn().setEnabled(true);
                }
            }
            
            // Only listeners that are MyNaviViewListener instances get camera changes. Plain
            // AMapNaviViewListener entries are skipped.
            for (AMapNaviViewListener listener : viewListenerList) {
                if (listener instanceof MyNaviViewListener) {
                    ((MyNaviViewListener) listener).onCameraChange(cameraPosition);
                }
            }
            if (isCustomViewModel) {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(cameraPosition);
                }
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable, CLASS_NAME, "onCameraChange");
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        try {
            if (isCustomViewModel) {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(cameraPosition);
                }
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable, CLASS_NAME,
                    "onCameraChangeFinish");
        }
    }

    @Override
    public void changeLockCamera() {
        if (isCustomViewModel) {
            try {
                if ((mAMapNaviViewOptions.getZoom() != mLockZoom) &&
                        (!mAMapNaviViewOptions.isAutoChangeZoom())) {
                    mLockZoom = mAMapNaviViewOptions.getZoom();
                    if (currentShowMode == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR) {
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(mLockZoom));
                    }
                }
                if (mAMapNaviViewOptions.getTilt() != mLockTilt) {
                    mLockTilt = mAMapNaviViewOptions.getTilt();
                    if (currentShowMode == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR) {
                        aMap.moveCamera(CameraUpdateFactory.changeTilt(mLockTilt));
                    }
                }
            } catch (Throwable localThrowable) {
                localThrowable.printStackTrace();
                ErrorReporter.report(localThrowable, CLASS_NAME, "changeCamera");
            }
        }
    }

    @Override
    public void onClick(View paramView) {
        if (!isCustomViewModel) {
            return;
        }
        try {
            if (directionView == paramView) {
                resetBearing();
                return;
            }
            if ((overviewButtonView == paramView) || (overviewButtonViewAlt == paramView)) {
                toggleShowMode();
                return;
            }
            if ((trafficButtonView == paramView) || (trafficButtonViewAlt == paramView)) {
                setTrafficLine(!aMap.isTrafficEnabled());
                return;
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }

    }

    @Override
    public boolean onLongClick(View paramView) {
        if (!isCustomViewModel) {
            return false;
        }
        if ((overviewButtonView == paramView) || (overviewButtonViewAlt == paramView)) {
            a0.k = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker paramMarker) {
        if (isCustomViewModel) {
            try {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(paramMarker);
                }
            } catch (Throwable localThrowable) {
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPolylineClick(Polyline paramPolyline) {
        // Forwards polyline clicks to the listener only in custom mode, ignoring any exception it
        // throws.
        if (isCustomViewModel) {
            try {
                if (onPolylineClickListener != null) {
                    onPolylineClickListener.onPolylineClick(paramPolyline);
                }
            } catch (Throwable localThrowable) {
            }
            return;
        }
    }

    @Override
    public void setZoomButtonView(ZoomButtonView paramZoomButtonView, boolean isDefault) {
        if (!isCustomViewModel) {
            return;
        }
        if (paramZoomButtonView == null) {
            return;
        }
        try {
            paramZoomButtonView.getZoomInBtn().setOnClickListener(new OnClickListener() {
                public final void onClick(View paramView) {
                    EyrieNaviView.this.zoomIn();
                }
            });
            paramZoomButtonView.getZoomOutBtn().setOnClickListener(new OnClickListener() {

                public final void onClick(View paramView) {
                    EyrieNaviView.this.zoomOut();
                }
            });
            if (isDefault) {
                zoomButtonView = paramZoomButtonView;
            } else {
                zoomButtonViewAlt = paramZoomButtonView;
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    @Override
    public void setDirectionView(DirectionView paramDirectionView, boolean isDefault) {
        if (paramDirectionView == null) {
            return;
        }
        try {
            if (isDefault) {
                directionView = paramDirectionView;
                paramDirectionView.setOnClickListener(this);
            } else {
                directionViewAlt = paramDirectionView;
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable,
                    CLASS_NAME, "setDirectionView");
        }
    }

    @Override
    public void setZoomInIntersectionView(ZoomInIntersectionView paramZoomInIntersectionView,
            boolean isDefault) {
        if (paramZoomInIntersectionView != null) {
            paramZoomInIntersectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAutoChangeZoom() {
        applyAutoZoomMapLevel(mAMapNaviViewOptions.isAutoChangeZoom());
    }

    @Override
    public boolean isInterceptorSignleClick(MotionEvent event) {
        if (eagleMapEnabled) {
            return isEagleMapClicked(event.getX(), event.getY());
        }
        return false;
    }

    @Override
    public void onTouch(MotionEvent event) {
        a0.s(mActivity, aMap, event);
        // Touch type passed to the eyrie engine: 0 down, 1 up, 3 cancel, 5 anything else
        int touchType;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchType = 0;
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            touchType = 1;
        } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            touchType = 3;
        } else {
            touchType = 5;
        }
    
        // Any touch while the eagle map is off, or any touch outside it, drops lock-car or
        // overview to default and restarts the auto-lock timer through updateMapShowMode. A touch
        // inside the eagle map keeps the mode for handleEagleMapTap to decide.
        if (!eagleMapEnabled) {
            updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
        } else if (!isEagleMapClicked(event.getX(), event.getY())) {
            updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
        }
        
        applyTouchEvent(event.getX(), event.getY(), touchType);
        if (isCustomViewModel) {
            if (onMapTouchListener != null) {
                onMapTouchListener.onTouch(event);
            }
        }
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onRequest(AMapAppRequestParam param) {
        if (param != null && param.getUrl() != null && eyrieViewManager != null) {
            ResourceCallback callback = param.getCallback();
            CoreTexture texture = eyrieViewManager.getCustomImage(param.getUrl());
            if (texture != null && callback != null) {
                AMapAppResourceItem item = new AMapAppResourceItem();
                // The texture bytes are passed as they are, marked premultiplied at scale 1.0. The
                // reported size is the byte length, not width times height.
                item.setData(texture.data);
                item.setImageWidth(texture.width);
                item.setImageHeight(texture.height);
                item.setSize(texture.data.length);
                item.setPreAlpha(true);
                item.setImageScale(1.0f);
                item.setResourceType(AMapAppResourceItem.RESOURCE_TYPE_IMAGE);
                callback.callSuccess(item);
                return;
            }
        }
        super.onRequest(param);
    }

    @Override
    public void onMapLoaded() {
        if (destroyed) {
            return;
        }
        applyViewOptions();
        if (!isCustomViewModel) {
            // The map view is added to the shared registry only outside custom mode.
            MapViewRegistry.getInstance().add(mapView);
        }
        if (mAMapNavi != null) {
            mAMapNavi.refreshNaviInfo();
        }
        for (AMapNaviViewListener listener : viewListenerList) {
             listener.onNaviViewLoaded();
        }
        registerEngine();
        checkViewOptions();
        if (isCustomViewModel) {
            if (onMapLoadedListener != null) {
                onMapLoadedListener.onMapLoaded();
            }
        }
    }

    @Override
    public void setTrafficButtonView(TrafficButtonView paramTrafficButtonView, boolean isDefault) {
        if (paramTrafficButtonView == null) {
            return;
        }
        try {
            paramTrafficButtonView.setOnClickListener(this);
            if (isDefault) {
                trafficButtonView = paramTrafficButtonView;
            } else {
                trafficButtonViewAlt = paramTrafficButtonView;
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable,
                    CLASS_NAME, "setTrafficButtonView");
        }
    }

    @Override
    public void setOverviewButtonView(OverviewButtonView paramOverviewButtonView, boolean isDefault) {
        if (paramOverviewButtonView == null) {
            return;
        }
        try {
            paramOverviewButtonView.setOnClickListener(this);

            a0.v(mEventHandler, paramOverviewButtonView, this);
            if (isDefault) {
                overviewButtonView = paramOverviewButtonView;
            } else {
                overviewButtonViewAlt = paramOverviewButtonView;
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable,
                    CLASS_NAME, "setOverviewButtonView");
        }
    }

    @Override
    public void setTrafficProgressBar(TrafficProgressBar trafficProgressBar, boolean isDefault) {
        if (trafficProgressBar != null) {
            trafficProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTrafficLine(boolean enabled) {
        try {
            super.setTrafficLine(enabled);
            if (trafficButtonView != null) {
                trafficButtonView.setIsTrafficOpen(enabled);
            }
            if (trafficButtonViewAlt != null) {
                trafficButtonViewAlt.setIsTrafficOpen(enabled);
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable,
                    CLASS_NAME, "setTrafficLine");
        }
    }

    @Override
    public void setIsLandscapeScreen(boolean isLandscape) {
        super.setIsLandscapeScreen(isLandscape);
        if (eyrieViewManager != null) {
            eyrieViewManager.setIsLandscapeScreen(isLandscape);
        }
    }

    @Override
    public void resetLaneInfoLocation(boolean crossImageShown, boolean isLandscape, int widthPixels, int heightPixels) {
        int width = a0.c(mContext, 196);
        int height = a0.c(mContext, 51);
        if (isLandscape) {
            setWidgetFrame(2,
                    (int) (mAnchorX * widthPixels - width / 2),
                    a0.c(mContext, 33),
                    width,
                    height);
        } else if (crossImageShown) {  
            setWidgetFrame(2,
                    (widthPixels - width) / 2,
                    a0.c(mContext, 43) + (heightPixels / 10 * 4 - height),
                    width,
                    height);
        } else {
            setWidgetFrame(2,
                    (widthPixels - width) / 2,
                    a0.c(mContext, 140),
                    width,
                    height);
        }
    }

    @Override
    public void layoutIntersectionView(boolean isLandscape,
                                       int widthPixels, int heightPixels) {
        if (isCustomViewModel) {
            if (!mAMapNaviViewOptions.isEyrieCrossDisplay()) {
                return;
            }
        }

        if (isCustomViewModel) {
            if (isLandscape) {
                Rect rect = mAMapNaviViewOptions.getEyrieCrossLandscape();
                if (rect != null) {
                    setWidgetFrame(3,
                            rect.left,
                            rect.top,
                            rect.right,
                            rect.bottom);
                } else {
                    // bottom is how much taller the screen is than this view. The default height
                    // loses that amount on top of the a0.c(mContext, 90) margin.
                    int bottom = heightPixels - getHeight();
                    setWidgetFrame(3,
                            a0.c(mContext, 3),
                            a0.c(mContext, 86),
                            widthPixels / 2 + a0.c(mContext, 4),
                            heightPixels - a0.c(mContext, 90) - bottom);
                }
            } else {
                Rect rect = mAMapNaviViewOptions.getEyrieCrossVertical();
                if (rect != null) {
                    setWidgetFrame(3,
                            rect.left,
                            rect.top,
                            rect.right,
                            rect.bottom);
                } else {
                    // The default portrait height is 40% of the screen, truncated. For example,
                    // 2340 gives 936.
                    setWidgetFrame(3,
                            a0.c(mContext, 3),
                            a0.c(mContext, 51),
                            widthPixels - a0.c(mContext, 5),
                            (int) (heightPixels * 0.4));
                }
            }
        } else {
            if (isLandscape) {
                setWidgetFrame(3,
                        a0.c(mContext, 4),
                        a0.c(mContext, 81),
                        widthPixels / 2 + a0.c(mContext, 2),
                        heightPixels - a0.c(mContext, 82));
            } else {
                setWidgetFrame(3,
                        a0.c(mContext, 5),
                        a0.c(mContext, 50),
                        widthPixels - a0.c(mContext, 10),
                        (int) (heightPixels * 0.4) - a0.c(mContext, 1));
            }

        }
    }

    @Override
    public void layoutSpeed(boolean crossImageShown, boolean isLandscape,
                            int widthPixels, int heightPixels) {
        int width = a0.c(mContext, 60);
        int height = a0.c(mContext, 60);
        if (crossImageShown) {
            if (isLandscape) {
                // In landscape with a cross image, the widget starts a0.c(mContext, 14) right of
                // the screen's middle, next to the half-width cross frame.
                setWidgetFrame(4,
                        widthPixels / 2 + a0.c(mContext, 14),
                        a0.c(mContext, 20),
                        width,
                        height);
            } else {
                // With a cross image in portrait, the speed widget sits below the vertical cross
                // frame's bottom. When that frame is unset, it uses the same 0.4 × height default
                // as layoutIntersectionView, e.g. 1080 gives 432 minus a0.c(mContext, 1).
                int bottom;
                Rect rect = mAMapNaviViewOptions.getEyrieCrossVertical();
                if (rect != null) {
                    bottom = rect.bottom;
                } else {
                    bottom = (int) (heightPixels * 0.4) - a0.c(mContext, 1);
                }
                // The extra offset is a0.c(mContext, 60), which equals the widget's own height, so
                // it sits one widget-height below the cross frame's bottom.
                setWidgetFrame(4,
                        a0.c(mContext, 11),
                        bottom + a0.c(mContext, 60),
                        width,
                        height);

            }
        } else {
            if (isLandscape) {
                setWidgetFrame(4,
                        a0.c(mContext, 194),
                        a0.c(mContext, 20),
                        width,
                        height);
            } else {
                setWidgetFrame(4,
                        a0.c(mContext, 11),
                        a0.c(mContext, 134),
                        width,
                        height);

            }
        }
    }

    @Override
    public boolean setCommonOverlayData(String overlayData) {
        if (eyrieViewManager != null) {
            return this.eyrieViewManager.setCommonOverlayData(overlayData);
        }
        return false;
    }

    @Override
    public void setCustomizedLockCenter(double centerX, double centerY) {
        float x = (float) centerX;
        float y = (float) centerY;
        mAnchorX = x;
        mAnchorY = y;

        applyMapViewScreenAnchor(x, y);
    }

    @Override
    public void setRouteMarkerVisible(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5) {
        setRouteAnnotation(paramBoolean1, paramBoolean2, paramBoolean3);
    }

    @Override
    public void setTMCRouteColor(int unknown, int smooth, int slow, int jam, int veryJam, int pass) {
        if (z.o()) {
            applyTmcRouteStatusColors(unknown, smooth, slow, jam, veryJam, pass);
        } else {
            applyTmcRouteStatusColors(unknown, smooth, slow, jam, veryJam, smooth);
        }
    }

    @Override
    public void setTMCRouteLayout(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        setWidgetFrame(1, paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public void setMapViewPadding(Rect paddingRect, int screenWidth, int screenHeight) {
        // The Rect fields are used as padding amounts, not coordinates. paddingRect must not be
        // null. The projection ratios come from the last lock-centre anchor.
        CoreMapViewPadding padding = new CoreMapViewPadding();
        padding.paddingLeft = paddingRect.left;
        padding.paddingTop = paddingRect.top;
        padding.paddingRight = paddingRect.right;
        padding.paddingBottom = paddingRect.bottom;
        padding.widthProjectRatio = mAnchorX;
        padding.heightProjectRatio = mAnchorY;
        padding.screenWidth = screenWidth;
        padding.screenHeight = screenHeight;

        applyMapViewPadding(padding);
    }

    @Override
    public void setNaviViewChangeListener(OnViewChangeListener listener) {
        if (eyrieObserver != null) {
            eyrieObserver.setEyrieViewChangeListener(listener);
        }
    }

    @Override
    public void setCarOverlayVisible(boolean visible) {
        setCarVisible(visible);
        applyLeaderLineVisibility(visible && mAMapNaviViewOptions.getLeaderLineColor() != -1);
    }

    @Override
    public void checkDayAndNight() {
        super.checkDayAndNight();
        try {
            boolean day = false;
            if (aMap.getMapType() == AMap.MAP_TYPE_NAVI) {
                day = true;
            }
            if (isDayMode == day) {
                return;
            }
            isDayMode = day;
            applyNightMode(!day);
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            ErrorReporter.report(localThrowable, "AMapNaviCoreEyrieView",
                    "checkDayAndNight");
        }
    }

    @Override
    public void checkViewOptions() {
        if (isCustomViewModel) {
            if (cameraBubbleShow != mAMapNaviViewOptions.isCameraBubbleShow()) {
                cameraBubbleShow = mAMapNaviViewOptions.isCameraBubbleShow();
                mAMapNaviViewOptions.getRouteOverlayOptions().setOnRouteCameShow(cameraBubbleShow);
            }
        }

        // Needs both custom mode and an active engine. The traffic line follows the options here
        // and again on every later check.
        if (isCustomViewModel && engineActive) {
            setWidgetSpeedEffective(mAMapNaviViewOptions.isLayoutVisible()
                    && NaviType.GPS == mAMapNavi.getNaviType());
            updateTrafficButtonVisibility();
            setTrafficLine(mAMapNaviViewOptions.isTrafficLine());
        }
        // Runs in both modes and whether or not the engine is active.
        applyAutoZoomMapLevel(mAMapNaviViewOptions.isAutoChangeZoom());
        applyCameraVisibility(mAMapNaviViewOptions.getRouteOverlayOptions().isShowCameOnRoute());

        if (isCustomViewModel) {
            applyCameraDistanceVisibility(mAMapNaviViewOptions.isShowCameraDistance());
        } else {
            applyCameraDistanceVisibility(SettingsStore.getInstance(mContext).isShowCameraDistanceEnabled());
        }

        applyTurnArrowVisibility(mAMapNaviViewOptions.isNaviArrowVisible());
        applyGreyAfterPass(mAMapNaviViewOptions.isAfterRouteAutoGray());
        applyLeaderLineVisibility(mAMapNaviViewOptions.isLeaderLineEnabled());
        applyRouteVisibility(mAMapNaviViewOptions.isAutoDrawRoute());
        // Backup routes show only when route drawing is on as well.
        applyBackupRouteVisibility(mAMapNaviViewOptions.isAutoDrawRoute() && mAMapNaviViewOptions.isDrawBackUpOverlay());
        updateDayNightMode();
        updateDriveWayVisibility();

        // The over-speed pulse needs z.u() to be true and an active engine. Outside custom mode it
        // is always turned on.
        if (z.u()) {
            if (engineActive) {
                if (isCustomViewModel) {
                    eyrieViewManager.setWidgetOverSpeedPulseEffective(mAMapNaviViewOptions.isWidgetOverSpeedPulseEffective());
                } else {
                    eyrieViewManager.setWidgetOverSpeedPulseEffective(true);
                }
            }
        }
        if (isCustomViewModel && engineActive) {
            // setEagleMapEnabled sets the TMC widget to the opposite state, but the call two lines
            // below then sets it from the options, so the options decide the final TMC state.
            boolean eagleMap = z.i() && mAMapNaviViewOptions.isEagleMapVisible();
            setEagleMapEnabled(eagleMap);
            setWidgetCrossEffective(mAMapNaviViewOptions.isEyrieCrossDisplay());
            setWidgetTmcEffective(mAMapNaviViewOptions.isLayoutVisible() && mAMapNaviViewOptions.isTrafficBarEnabled());
            // A width of zero or less leaves the current line width.
            if (mAMapNaviViewOptions.getRouteOverlayOptions().getLineWidth() > 0.0f) {
                setLineWidth(mAMapNaviViewOptions.getRouteOverlayOptions().getLineWidth());
            }
            changeLockCamera();
            
            Bitmap bitmap;

            // Route image ids follow the getter used: 0 start, 1 end, 2 way point, 3 car, 4 four
            // corners, 5 arrow on traffic route. A null bitmap leaves that image as it was.
            bitmap = mAMapNaviViewOptions.getStartMarker();
            if (bitmap != null) {
                byte[] buffer = bitmapToPng(bitmap);
                applyCustomRouteImage(0, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            bitmap = mAMapNaviViewOptions.getEndMarker();
            if (bitmap != null) {
                byte[] buffer = bitmapToPng(bitmap);
                applyCustomRouteImage(1, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            bitmap = mAMapNaviViewOptions.getWayMarker();
            if (bitmap != null) {
                // The way-point image is sent as raw pixel bytes, not PNG. getByteCount is row
                // bytes times height, so a 40×40 ARGB_8888 bitmap gives 6400 bytes.
                ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(buf);
                byte[] buffer = buf.array();
                applyCustomRouteImage(2, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            bitmap = mAMapNaviViewOptions.getCarBitmap();
            if (bitmap != null) {
                byte[] buffer = bitmapToPng(bitmap);
                applyCustomRouteImage(3, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            bitmap = mAMapNaviViewOptions.getFourCornersBitmap();
            if (bitmap != null) {
                byte[] buffer = bitmapToPng(bitmap);
                applyCustomRouteImage(4, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            bitmap = mAMapNaviViewOptions.getMonitorMarker();
            if (bitmap != null) {
                // The same raw pixel buffer is registered as the image of each of the eleven
                // AMapNaviCameraType camera kinds (ids 110986 to 110996).
                ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(buf);
                byte[] buffer = buf.array();
                applyCustomCameraImage(AMapNaviCameraType.SpeedNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.SurveillanceBreakRuleNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.TrafficLightNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.BuswayNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.EmergencyLaneNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.BicyclelaneNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.ETCNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.ComityPedestrianNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.PressingLineNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.AnswerPhoneNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
                applyCustomCameraImage(AMapNaviCameraType.SeatBeltsNormal, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            RouteOverlayOptions options = mAMapNaviViewOptions.getRouteOverlayOptions();
            bitmap = options.getArrowOnTrafficRoute();
            if (bitmap != null) {
                byte[] buffer = bitmapToPng(bitmap);
                applyCustomRouteImage(5, buffer, buffer.length, bitmap.getWidth(), bitmap.getHeight());
            }
            setArrowColor(options.getArrowColor());
            setWallColor(options.getArrowSideColor());
            // The width argument 0 sets arrowStyle.width to 0 on every check.
            setArrowStyle(options.isTurnArrowIs3D(), 0);

            CoreRouteDashedLineColor dashedLineColor = options.getDashedLineColor();
            if (dashedLineColor != null) {
                setDashedLineColor(dashedLineColor);
            }
            CoreRoutePassLineColor routeGreyColor = options.getRouteGreyColor();
            if (routeGreyColor != null) {
                setRouteGreyColor(routeGreyColor);
            }
            // A null or empty list leaves the current traffic status colours.
            List<CoreRouteTrafficStatusColor> colors = options.getRouteStatusColor();
            if (colors != null && !colors.isEmpty()) {
                setRouteStatusColor(colors);
            }
        }
        // With auto-lock off, any pending lock is removed. With it on, nothing is scheduled when
        // already locked or a lock is pending. Example: auto-lock on, overview mode, nothing
        // pending: EVENT_LOCK_CAR is sent after getLockMapDelayed.
        if (isCustomViewModel) {
            if ((!mAMapNaviViewOptions.isAutoLockCar()) || (currentShowMode == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR) || (mEventHandler.hasMessages(EVENT_LOCK_CAR))) {
                if ((!mAMapNaviViewOptions.isAutoLockCar()) && (mEventHandler.hasMessages(EVENT_LOCK_CAR))) {
                    mEventHandler.removeMessages(EVENT_LOCK_CAR);
                }
                return;
            }
            mEventHandler.sendEmptyMessageDelayed(EVENT_LOCK_CAR,
                    mAMapNaviViewOptions.getLockMapDelayed());
        }
    }

    /**
     * Only the default-slot button is updated. It shows when the traffic layer option is on and
     * the mode is not lock-car.
     */
    private void updateTrafficButtonVisibility() {
        if (trafficButtonView != null) {
            trafficButtonView.setVisibility(mAMapNaviViewOptions.isTrafficLayerEnabled()
                    && currentShowMode != AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Overview goes to lock-car, and any other mode, default included, goes to overview. Listeners
     * hear onScanViewButtonClick after every toggle, even if updateMapShowMode found nothing to
     * change.
     */
    private void toggleShowMode() {
        if (!isCustomViewModel) {
            return;
        }
        try {
            if (AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW == currentShowMode) {
                updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
            } else {
                updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
            }
            for (AMapNaviViewListener listener : viewListenerList) {
                listener.onScanViewButtonClick();
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    /**
     * Animates the bearing back to 0 and then calls enterUnlock.
     */
    private void resetBearing() {
        try {
            aMap.animateCamera(CameraUpdateFactory.changeBearing(0.0F));
            enterUnlock();
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    /**
     * The lock is on the class, so registering and unregistering are serialised across all
     * instances. A second call while active does nothing. engineActive becomes true only after the
     * registry entry and activation are both done.
     */
    private void registerEngine() {
        synchronized (EyrieNaviView.class) {
            if (engineActive) {
                return;
            }
            EyrieRegistry.getInstance(mContext).register(this);
            activateEyrie(aMap.getNativeMapController());
            engineActive = true;
        }
    }

    /**
     * The reverse of registerEngine under the same class lock, and a no-op when the engine is not
     * active. onDestroy calls it before the native view is destroyed.
     */
    public final void unregisterEngine() {
        synchronized (EyrieNaviView.class) {
            if (!engineActive) {
                return;
            }
            EyrieRegistry.getInstance(mContext).unregister();
            deactivateEyrie();
            engineActive = false;
        }
    }

    /**
     * A leader-line colour of -1 leaves the engine's colour as it is.
     */
    protected void applyViewOptions() {
        setWidgetCrossEffective(mAMapNaviViewOptions.isEyrieCrossDisplay());
        applyCameraDegree(mAMapNaviViewOptions.getTilt());
        int leaderLineColor = mAMapNaviViewOptions.getLeaderLineColor();
        if (leaderLineColor != -1) {
            applyVectorlineColor(leaderLineColor);
        }
    }

    /**
     * engineActive is checked when the posted runnable runs, so an animation request made before
     * unregisterEngine but run after it does nothing. postEndAnimation follows the same rule.
     */
    public final void postBeginAnimation() {
        mEventHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (engineActive) {
                    EyrieNaviView.this.beginAnimation();
                }
            }
        });
    }

    public final void postEndAnimation() {
        mEventHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (engineActive) {
                    EyrieNaviView.this.endAnimation();
                }
            }
        });
    }
    
    /**
     * Eagle map on and hit: lock-car or default goes to overview, and overview goes to lock-car.
     * Miss: the mode goes to default and the method returns false, so the caller passes the tap to
     * the manager. Eagle map off: returns false and the mode stays.
     */
    private boolean handleEagleMapTap(float x, float y) {
        if (eagleMapEnabled) {
            boolean hit = isEagleMapClicked(x, y);
            if (hit) {
                if (currentShowMode != AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
                    updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
                } else {
                    updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
                }
            } else {
                updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
            }
            return hit;
        }
        return false;
    }

    public final void handleMapClick(float x, float y) {
        if (eyrieViewManager != null) {
            eyrieViewManager.onClick(x, y);
        }
    }

    public final void handleLongPress(float x, float y) {
        if (eyrieViewManager != null) {
            eyrieViewManager.onLongPress(x, y);
        }
    }

    /**
     * Called from the runnable that onDrawFrame posts, and only while engineActive is true.
     */
    public final void performFrameTasks() {
        if (eyrieViewManager != null) {
            eyrieViewManager.performTasksBeforeFrameRendering();
        }
    }

    /**
     * Without a manager it returns false, so every touch then counts as outside the eagle map.
     */
    public final boolean isEagleMapClicked(float x, float y) {
        if (eyrieViewManager != null) {
            return eyrieViewManager.isClickEagleMap(x, y);
        }
        return false;
    }

    public final boolean isEagleMapEnabled() {
        return eagleMapEnabled;
    }

    /**
     * Without a manager nothing changes, not even eagleMapEnabled. The TMC widget is set to the
     * opposite of the eagle map flag.
     */
    public final void setEagleMapEnabled(boolean enabled) {
        if (eyrieViewManager != null) {
            eagleMapEnabled = enabled;
            eyrieViewManager.setWidgetEagleMapffective(enabled);
            setWidgetTmcEffective(!enabled);
            try {
                // Statistics are recorded only while NaviStatistics.eagleMapFirstUse is true, and
                // the flag is cleared after recording. Any exception is ignored, so a failed
                // record leaves the flag set.
                if (eagleMapEnabled && NaviStatistics.eagleMapFirstUse) {
                    JSONObject object = new JSONObject();
                    object.put("EME", "SW");
                    NaviStatistics.record(mContext,
                            "O012", object);
                    NaviStatistics.eagleMapFirstUse = false;
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Ignored outside custom mode. The value is stored so that onNaviStart can restore it after
     * arrival.
     */
    @Override
    public void setTrafficLightsVisible(boolean show) {
        if (isCustomViewModel) {
            trafficLightsVisible = show;
            setTrafficLights(show);
        }
    }

    /**
     * Does not change trafficLightsVisible, which is how onArrivedEnd can hide the lights without
     * losing the user's choice.
     */
    public final void setTrafficLights(boolean show) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowTrafficLights(show);
        }
    }

    /**
     * Only the wall colour in arrowStyle changes; the other arrow settings keep their last values.
     * Without a manager, arrowStyle is not updated.
     */
    public final void setWallColor(int wallColor) {
        if (eyrieViewManager != null) {
            arrowStyle.wallColor = wallColor;
            eyrieViewManager.setRouteArrowStyle(arrowStyle);
        }
    }

    public final void setArrowColor(int arrowColor) {
        if (eyrieViewManager != null) {
            arrowStyle.surfaceColor = arrowColor;
            eyrieViewManager.setRouteArrowStyle(arrowStyle);
        }
    }

    /**
     * The float width is cast to int, which truncates toward zero, so 2.9 becomes 2.
     */
    public final void setArrowStyle(boolean is3d, float width) {
        if (eyrieViewManager != null) {
            arrowStyle.is3d = is3d;
            arrowStyle.width = (int) width;
            eyrieViewManager.setRouteArrowStyle(arrowStyle);
        }
    }

    public final void setRouteGreyColor(CoreRoutePassLineColor routePassLineColor) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setRouteGreyColor(routePassLineColor);
        }
    }

    public final void setLineWidth(float lineWidth) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setLineWidth(lineWidth);
        }
    }

    public final void setRouteStatusColor(List<CoreRouteTrafficStatusColor> routeTrafficStatusColor) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setRouteStatusColor(routeTrafficStatusColor);
        }
    }

    public final void setDashedLineColor(CoreRouteDashedLineColor dashedLineColor) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setDashedLineColor(dashedLineColor);
        }
    }

    /**
     * The three flags are stored even when no manager exists, so a later onNaviStart still uses
     * them.
     */
    public final void setRouteAnnotation(boolean showRoute, boolean showTraffic,
            boolean showRouteStatus) {
        routeAnnotationRoute = showRoute;
        routeAnnotationSpeed = showTraffic;
        routeAnnotationTmc = showRouteStatus;
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowRouteAnnotation(
                    showRoute, showTraffic, showRouteStatus);
        }
    }

    public final void setCarVisible(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowCar(visible);
        }
    }

    private void applyMapViewPadding(CoreMapViewPadding p) {
        if (eyrieViewManager != null) {
            eyrieViewManager.updateMapViewPadding(p);
        }
    }

    public final void setPagePadding(CoreMapViewPadding mapMargins) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setPagePadding(mapMargins);
        }
    }

    /**
     * This class uses widget ids 1 to 4, with one layout method for each id.
     */
    public final void setWidgetFrame(int widgetId, int x, int y, int width, int height) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setWidgetFrame(widgetId, x, y, width, height);
        }
    }

    public final void setWidgetLaneEffective(boolean effective) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setWidgetLaneEffective(effective);
        }
    }

    public final void setWidgetTmcEffective(boolean effective) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setWidgetTMCEffective(effective);
        }
    }

    public final void setWidgetSpeedEffective(boolean effective) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setWidgetSpeedEffective(effective);
        }
    }

    public final void setWidgetCrossEffective(boolean effective) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setWidgetCrossEffective(effective);
        }
    }

    public final void setEaglePosition(float x, float y) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setEaglePosition(x, y);
        }
    }

    private void beginAnimation() {
        if (eyrieViewManager != null) {
            eyrieViewManager.beginAnimationTask();
        }
    }

    private void endAnimation() {
        if (eyrieViewManager != null) {
            eyrieViewManager.endAnimationTask();
        }
    }

    private void applyCameraDegree(float degree) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setCameraDegree(degree);
        }
    }

    private void applyVectorlineColor(int color) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setVectorlineColor(color);
        }
    }

    private void applyVectorlineWidth() {
        if (eyrieViewManager != null) {
            eyrieViewManager.setVectorlineWidth(2);
        }
    }

    private void applyGreyAfterPass(boolean enabled) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowGreyAfterPass(enabled);
        }
    }

    private void applyTurnArrowVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowTurnArrow(visible);
        }
    }

    private void applyLeaderLineVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowVectorline(visible);
        }
    }

    private void applyCameraVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowCamera(visible);
        }
    }

    private void applyCameraDistanceVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowCameraDistance(visible);
        }
    }

    private void applyShowMode(int showMode) {
        if (eyrieViewManager != null) {
            eyrieViewManager.switchShowMode(showMode);
        }
    }

    private void applyTrackingMode(int trackingMode) {
        if (eyrieViewManager != null) {
            eyrieViewManager.switchTrackingMode(trackingMode);
        }
    }

    private void applyAutoZoomMapLevel(boolean enabled) {
        if (eyrieViewManager != null) {
            eyrieViewManager.switchAutoZoomMapLevel(enabled);
        }
    }

    private void applyNightMode(boolean isNight) {
        if (eyrieViewManager != null) {
            eyrieViewManager.updateMapViewIsNight(isNight);
        }
    }

    private void applyMapViewScreenAnchor(float x, float y) {
        if (eyrieViewManager != null) {
            eyrieViewManager.updateMapViewScreenAnchor(x, y);
        }
    }

    private void applyTouchEvent(float x, float y, int touchType) {
        if (eyrieViewManager != null) {
            eyrieViewManager.onTouchEvent(x, y, touchType);
        }
    }

    private void applyRouteVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setShowRoute(visible);
        }
    }

    private void applyBackupRouteVisibility(boolean visible) {
        if (eyrieViewManager != null) {
            eyrieViewManager.switchShowBackupRoute(visible);
        }
    }

    private void applyCarCompassRadius() {
        if (eyrieViewManager != null) {
            eyrieViewManager.setCarCompassRadius(48);
        }
    }

    private void applyScreenScale(float scale) {
        if (this.eyrieViewManager != null) {
            eyrieViewManager.setScreenScale(scale);
        }
    }

    private void activateEyrie(long nativeMapController) {
        if (eyrieViewManager != null) {
            eyrieViewManager.activate(nativeMapController);
        }
    }

    private void deactivateEyrie() {
        if (eyrieViewManager != null) {
            eyrieViewManager.deactivate();
        }
    }

    private void destroyEyrieView() {
        if (eyrieViewManager != null) {
            eyrieViewManager.nativeDestroy();
        }
    }

    /**
     * Passes the observer built in init; with no manager, native init never happens.
     */
    private void initNative(float density, int mapEngineId, boolean highPrecision) {
        if (eyrieViewManager != null) {
            eyrieViewManager.nativeInit(eyrieObserver, density, mapEngineId, highPrecision);
        }
    }

    private void applyTmcStyle() {
        if (eyrieViewManager != null) {
            eyrieViewManager.setTMCStyle(0xffd1d1d1L, 3, 35, 35, 3, 31, 19);
        }
    }

    private void applyTmcRouteStatusColors(long unknown,
                                           long smooth,
                                           long slow,
                                           long jam,
                                           long veryJam,
                                           long pass) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setTMCRouteStatusColor(unknown, smooth, slow, jam, veryJam, pass);
        }
    }

    /**
     * Every caller here passes data.length as length, with the bitmap's pixel width and height.
     */
    public final void applyCustomRouteImage(int imageId, byte[] data, int length, float width, float height) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setCustomRouteImage(imageId, data, length, width, height);
        }
    }

    /**
     * Only the monitor-marker branch of checkViewOptions calls this, once for each camera kind.
     */
    private void applyCustomCameraImage(int imageId, byte[] data, int length, float width, float height) {
        if (eyrieViewManager != null) {
            eyrieViewManager.setCustomCameraImage(imageId, data, length, width, height);
        }
    }
}
