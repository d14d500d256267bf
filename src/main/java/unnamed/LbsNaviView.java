/*
 * Builds and runs an in-page navigation screen inside a host ViewGroup. onCreate inflates the
 * layout, chooses one of two AbstractNaviView implementations, finds and wires the overlay
 * widgets, and applies stored preferences to the view options. After that, the navigation engine
 * and the map view call back into the class with navigation info, camera, show-mode, map-type,
 * cross-image and layout-size events. Each callback updates visibilities, margins and map padding
 * through a shared set of update helpers. Those helpers read the same state fields: landscape,
 * crossImageShown, externalMode, naviType, and the screen and view sizes. externalMode, set by
 * enableExternalMode before onCreate, moves many decisions to the caller's AMapNaviViewOptions and
 * AMapNaviViewListener, while a weakly bound main-looper UiHandler drives the broadcast popup
 * countdown and the timed hiding of the exit panel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.enums.BroadcastMode;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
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
import com.amap.api.navi.view.nightmode.NightModeView;
import com.amap.api.navi.view.statusbar.NavigationStatusBarView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The class implements the click, long-click, navi-view, view-change and time-change listener
 * interfaces itself, so onCreate, findViews and bindClickListeners register this one instance
 * everywhere instead of separate listener objects.
 */
@SuppressLint("NewApi")
public final class LbsNaviView implements
		View.OnClickListener, View.OnLongClickListener, MyNaviViewListener,
		AbstractNaviView.OnViewChangeListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack {

	/**
	 * Panel sizes in pixels, read by the layout and padding helpers. They are static, so every
	 * instance shares them, and initDimensions overwrites all of them except portPanelWidth and
	 * crossImageOffset on each onCreate. The starting numbers only apply to code that runs before
	 * that.
	 */
	public static int landPanelWidth = 540;
	public static int landPanelHeight = 220;
	public static int portPanelHeight = 342;
	public static int portCollapsedHeight = 120;
	/**
	 * Written from the portrait info layout's width when the navi view reports it has loaded, so
	 * it is 0 before that point.
	 */
	public static int portPanelWidth;
	/**
	 * Extra top map padding in portrait while the cross image shows. updateScreenMetrics resets it
	 * to screenHeight / 10 * 4 in integer arithmetic, so heights of 1920 and 1925 both give 768.
	 */
	public static int crossImageOffset = 500;

	/**
	 * Receives changes from the broadcast settings popup. Each handler applies the change to this
	 * view first and then forwards it to the page callback if one is registered. An exception in
	 * either step is printed and does not reach the popup.
	 */
	private final BroadcastSettingPopup.OnSettingChangeListener broadcastListener = new BroadcastSettingPopup.OnSettingChangeListener() {

		@Override
		public final void onNaviDirectionChanged(int direction) {
			try {
				// setNaviMode passes the value straight through in external mode, but outside it
				// maps only 1 and 2 to a concrete mode.
				setNaviMode(direction);
				INaviInfoCallback callback = AmapNaviPage.getInstance()
						.getCallback();
				if (callback != null) {
					callback.onNaviDirectionChanged(direction);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public final void onBroadcastModeChanged(int mode) {
			try {
				INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
				if (callback != null) {
					callback.onBroadcastModeChanged(mode);
					// 3 is the value this class uses for the silence button, so switching to it
					// also tells the callback to stop any speech in progress.
					if(3 == mode){
						callback.onStopSpeaking();
					}
				}
			} catch (final Exception localException) {
				localException.printStackTrace();
			}
		}

		@Override
		public final void onMapStyleChanged(MapStyle paramMapStyle) {
			try {
				// viewOptions receives the style before the navi view is asked to refresh its
				// day/night look, because the refresh reads the options.
				applyMapStyle(paramMapStyle);
				INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
				if (callback != null) {
					callback.onDayAndNightModeChanged(paramMapStyle.getValue());
				}
			} catch (final Exception localException) {
				localException.printStackTrace();
			}

		}

		@Override
		public final void onAutoZoomChanged(boolean autoZoom) {
			try {
				setAutoChangeZoom(autoZoom);
				INaviInfoCallback callback = AmapNaviPage.getInstance()
						.getCallback();
				if (callback != null) {
					callback.onScaleAutoChanged(autoZoom);
				}
			} catch (final Exception localException) {
				localException.printStackTrace();
			}
		}

		@Override
		public final void onEagleMapChanged(boolean eagleMap) {
			// Only the eyrie view has an eagle map, so other navi views ignore the setting. The
			// preview button visibility is still recomputed, because updatePreviewButtonVisibility
			// hides that button while the eagle map is on.
			if (naviView instanceof EyrieNaviView) {
				((EyrieNaviView) naviView).setEagleMapEnabled(eagleMap);
			}
			updatePreviewButtonVisibility();
		}
	};
	/**
	 * Strategy last used for routing. initDimensions loads it from RouteStrategyStore, and the
	 * broadcast popup's dismiss listener compares the stored value against it to decide whether a
	 * recalculation is needed.
	 */
	private int routeStrategy;
	/**
	 * Wall-clock milliseconds of the last reCalculateRoute call. recalculateRouteIfAllowed accepts
	 * a refresh press only after 6 seconds have passed. It starts at 0, so the first press always
	 * recalculates.
	 */
	private long lastRecalcTime;
	/**
	 * True while the cross image is displayed. It is written only inside the runnable of
	 * showOrHideCrossImage, and most layout helpers read it to shrink the info panels, hide side
	 * buttons and move the map center.
	 */
	private boolean crossImageShown = false;
	/**
	 * Set only by enableExternalMode. When true, the caller's view options and listener drive many
	 * decisions, and page-level steps such as the status bar, the a0.r and a0.A calls and the
	 * built-in settings popup are skipped.
	 */
	private boolean externalMode = false;
	/**
	 * Lock-car center as fractions of the view, written by updateMapCenter and handed to
	 * setCustomizedLockCenter. The driveway and road-name margins in landscape also derive their
	 * left offset from mapCenterX.
	 */
	private double mapCenterX = 0.5;
	private double mapCenterY = 0.75;
	/**
	 * Cached orientation. It is refreshed from naviView in onConfigChanged, in external-mode
	 * refreshLayout and updateLayouts, in page-mode onViewLayout, and in onNaviViewLoaded.
	 */
	private boolean landscape = false;
	/**
	 * GPS or emulator navigation. onCreate reads it from AMapNavi and startNavi overwrites it. It
	 * selects which info panel, speed view, refresh button and settings-button behavior apply.
	 */
	int naviType = NaviType.GPS;
	/**
	 * Emulator pause state toggled by onSettingsClick. It starts true, so the first press pauses.
	 */
	private boolean naviResumed = true;
	/**
	 * Interval-segment state reported by the speed view. updateForbiddenMargin adds the segment
	 * size to the restriction notice's top margin while the segment is visible.
	 */
	private boolean intervalSegmentVisible = false;
	private int intervalSegmentValue = 0;
	/**
	 * Emulator speed step from 1 to 3, advanced by cycleEmulatorSpeed. Starting at 2, the first
	 * press sets speed 120 and level 3.
	 */
	private int emulatorSpeedLevel = 2;
	/**
	 * Sum of the parallel-road and elevated-road flags from the latest status. A nonzero sum keeps
	 * the service-area panels hidden and widens the logo margin by the switch button width.
	 */
	private int parallelRoadStatusSum = 0;
	/**
	 * True once addTimeAndKmView has placed a caller view. It hides the road name, lets the time
	 * container follow the cross image, and makes onDestroy empty that container.
	 */
	private boolean customTimeViewAdded;
	/**
	 * Keeps the once-a-second countdown message going. showBroadcastPopup sets it to true, and
	 * message 2, sent when the popup is dismissed, sets it to false.
	 */
	private boolean autoPopUp = true;
	/**
	 * Passed under the key route_id in the bundle that closeNaviPage hands to the route activity.
	 */
	public int routeId = 12;

	private NightModeImageView trafficButton;
	private NightModeImageView broadcastButton;
	private NightModeLinearLayout alertLayout;
	private LinearLayout remainingInfoLayout;
	private LinearLayout expectInfoLayout;
	private NightModeTextView trafficLightCountText;
	private NightModeTextView etaText;
	private NightModeTextView remainingTimeText;
	private NightModeTextView remainingDistanceText;
	private RelativeLayout exitLayout;
	private TextView keepOnCaption;
	private Activity activity;
	private Context context;
	private Resources resources;
	private AbstractNaviView naviView;
	private AMap aMap;
	private ViewGroup containerGroup;
	private RelativeLayout naviContainer;
	private NightModeView broadcastDivider1;
	private NightModeView broadcastDivider2;
	private NightModeImageView roadSwitchesButton;
	private NightModeImageView elevateSwitchesButton;
	private FrameLayout roadSwitchesContainer;
	private LinearLayout zoomLayout;
	private NightModeImageView zoomOutButton;
	private NightModeImageView zoomInButton;
	private NightModeTextView settingsPortraitText;
	private NightModeTextView settingsLandText;
	private NightModeTextView exitPortraitText;
	private NightModeTextView exitLandText;
	private NightModeTextView exitSimText;
	private NightModeTextView continueText;
	private AMapNavi aMapNavi;
	/**
	 * Stays null until enableExternalMode supplies options or onCreate creates defaults. Many
	 * helpers dereference it, so they can only run after one of those.
	 */
	private AMapNaviViewOptions viewOptions = null;
	private NaviViewHelper naviHelper;
	private int viewHeight = 0;
	private int viewWidth = 0;
	private int screenWidth = 480;
	private int screenHeight = 800;
	private DriveWayView driveWayView;
	private DriveWayView secondDriveWayView;
	private RelativeLayout driveWayContainer;
	private RouteNotifyPopup routeNotifyPopup;
	private TextView speedModeText;
	private TextView speedText;
	private LinearLayout forbiddenLayout;
	private TextView forbiddenText;
	private NightModeTextView forbiddenLabelText;
	private AMapNotAvoidInfo notAvoidInfo;
	private LinearLayout bottomLayout;
	private NavigationStatusBarView navigationStatusBarView;

	private View rootView;
	private FrameLayout serviceLayout;
	private NightModeImageView detailButton;
	private NightModeImageView conciseButton;
	private NightModeImageView silenceButton;
	private NightModeLinearLayout broadcastButtonGroup;
	/**
	 * Maps each caller's marker options to the map marker created for them, so updateMarker and
	 * removeMarker find the marker through the same options object. Lookup relies on the options'
	 * equals and hashCode.
	 */
	private Map<AMapNaviMarkerOptions, Marker> markerMap = new HashMap<>();
	private OverviewButtonView overviewButton;
	private AMapNaviViewListener viewListener;
	private NightModeImageView previewButton;
	private NightModeImageView refreshButton;
	private DirectionView directionView;
	private DirectionView secondDirectionView;
	private TrafficButtonView trafficButtonView;
	private TrafficProgressBar trafficBar;
	private NightModeTextView roadNameText;
	private RelativeLayout roadNameContainer;
	private FrameLayout timeAndKmContainer;
	private FrameLayout customBottomContainer;
	private FrameLayout middleContainer;
	private NightModeImageView trafficLightIcon;
	private NextTurnTipView nextTurnTipView;
	TextView serviceNameText;
	TextView serviceDistanceText;
	TextView serviceNameMoreText;
	LinearLayout serviceIconLayout;
	LinearLayout serviceMoreIconLayout;
	private FrameLayout serviceMoreLayout;
	LinearLayout serviceMoreRestLayout;
	LinearLayout serviceMoreInnerLayout;
	LinearLayout serviceContainer;
	Drawable blueCornerDrawable;
	Drawable blueCornerSmallDrawable;
	Drawable cornerDrawable;
	Drawable cornerSmallDrawable;
	Drawable lightCornerDrawable;
	Drawable lightCornerSmallDrawable;
	private TimeChangeBroadcastReceiver timeChangeReceiver;
	Drawable restIconDrawable;
	Drawable feeIconDrawable;
	/**
	 * Custom traffic-bar bounds from setTMCRouteLayout, where -1 means unset. refreshLayout
	 * applies them only in external mode with all four non-negative; otherwise the navi view lays
	 * out the bar itself through layoutTMC.
	 */
	private int tmcRouteLeft = -1;
	private int tmcRouteTop = -1;
	private int tmcRouteRight = -1;
	private int tmcRouteBottom = -1;
	private ZoomInIntersectionView zoomIntersectionView;
	private NightModeLinearLayout navInfoLayout;
	private NightModeLinearLayout navInfoLayoutSim;
	private NaviInfoLayout_L landInfoLayout;
	private NaviInfoLayout_P portInfoLayout;

	private RelativeLayout footerLandContainer;
	private RelativeLayout topLayer;
	/**
	 * Facility icons of the compact service panel. Index i answers bit i of an area's detail mask
	 * in updateServiceAreas, so the array length of 6 must match the loop bound there.
	 */
	ImageView[] serviceIcons = new ImageView[6];
	LinearLayout restFrontInfoLayout;
	LinearLayout restFrontInnerLayout;
	/**
	 * The same six facility icons for the detailed service panel, indexed by the same bits.
	 */
	ImageView[] serviceMoreIcons = new ImageView[6];

	/**
	 * Horizontal-only scale animations. The exit ones pivot on the left edge, and the navi-info
	 * and broadcast ones pivot on the right edge, so panels grow or shrink sideways from opposite
	 * sides. initDimensions gives each a duration of 300 ms.
	 */
	private ScaleAnimation exitShowAnim = new ScaleAnimation(0f, 1f, 1f, 1f,
			Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
	private ScaleAnimation naviInfoHideAnim = new ScaleAnimation(1f, 0f, 1f,
			1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
	private ScaleAnimation exitHideAnim = new ScaleAnimation(1f, 0f, 1f, 1f,
			Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
	private ScaleAnimation naviInfoShowAnim = new ScaleAnimation(0f, 1f, 1f,
			1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
	private ScaleAnimation broadcastShowAnim = new ScaleAnimation(0f, 1f, 1f,
			1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
	private NightModeTextView exitNaviText;
	private NightModeTextView cancelNaviText;
	private BroadcastSettingPopup broadcastPopup;
	private ChangePathPopup changePathPopup;
	/**
	 * Last navigation info received. onUpdate reuses it to recompute the arrival-time text when
	 * the clock changes between navigation updates.
	 */
	InnerNaviInfo latestNaviInfo = null;
	/**
	 * Created in onCreate. closeNaviPage, showExitPanel, hideExitPanel and the broadcast popup all
	 * post to it, so none of them may run before onCreate.
	 */
	private UiHandler uiHandler;

	/**
	 * Only stores the host group, its context and the resources from NaviEnvironment. The view
	 * tree is built later by onCreate, so most other methods hit null fields if they are called
	 * first.
	 */
	public LbsNaviView(ViewGroup group) {
		containerGroup = group;
		context = group.getContext();
		resources = NaviEnvironment.getResources(context);
	}

	public final boolean isShowingCrossImage() {
		return crossImageShown;
	}

	/**
	 * The added view must already carry layout params, because its height sizes both the container
	 * and the child. A view without params, or a call before findViews has found the container, is
	 * ignored.
	 */
	public final void addCustomBottomView(View paramView) {
		try {
			if (paramView != null
					&& paramView.getLayoutParams() != null
					&& customBottomContainer != null) {
				customBottomContainer.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, paramView.getLayoutParams().height));
				customBottomContainer.addView(paramView,
						new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT, paramView.getLayoutParams().height));
			}
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	/**
	 * A call before findViews has found the middle container is ignored.
	 * updateMiddleContainerVisibility only manages the container once it has a child.
	 */
	public final void addMiddleView(View paramView) {
		if ((paramView != null) && (middleContainer != null)) {
			middleContainer.addView(paramView, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * A null view, or a call before the container exists, clears customTimeViewAdded but leaves
	 * any view already placed in the container.
	 */
	public final void addTimeAndKmView(View paramView) {
		try {
			if (paramView != null && timeAndKmContainer != null) {
				customTimeViewAdded = true;
				timeAndKmContainer.addView(paramView,
						new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			} else {
				customTimeViewAdded = false;
			}
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	/**
	 * Has an effect only in external mode, where it calls a0.A with the host activity.
	 */
	public final void clearOverlayCache() {
		if (externalMode)
			com.amap.api.col._3nsl.a0
					.A(activity);
	}

	public final void clearRouteCache() {
		if (externalMode)
			com.amap.api.col._3nsl.a0
					.A(activity);
	}

	/**
	 * Exit panels are closed by simulating a click on whichever exit label is on screen, so the
	 * same onClick path runs as for a user tap. Open popups are dismissed directly.
	 */
	public final void closeAllPanels() {
		if ((exitPortraitText != null) && (exitPortraitText.isShown())) {
			exitPortraitText.performClick();
		}
		if ((exitLandText != null) && (exitLandText.isShown())) {
			exitLandText.performClick();
		}
		if ((exitSimText != null) && (exitSimText.isShown())) {
			exitSimText.performClick();
		}
		if ((routeNotifyPopup != null) && (routeNotifyPopup.isShowing())) {
			routeNotifyPopup.dismiss();
		}
		if ((changePathPopup != null) && (changePathPopup.isShowing())) {
			changePathPopup.dismiss();
		}
	}

	public final AMapNaviViewOptions getViewOptions() {
		return viewOptions;
	}

	public final double getMapCenterX() {
		return mapCenterX;
	}

	public final double getMapCenterY() {
		return mapCenterY;
	}

	/**
	 * These getters delegate to naviView and throw if they are called before onCreate creates it.
	 */
	public final int getLockZoom() {
		return naviView.getLockZoom();
	}

	public final int getLockTilt() {
		return naviView.getLockTilt();
	}

	public final int getNaviMode() {
		return naviView.getNaviMode();
	}

	/**
	 * The values are stored even when they are not applied now, so refreshLayout can apply them on
	 * a later layout pass in external mode.
	 */
	public final void setTMCRouteLayout(int left, int top, int right, int bottom) {
		this.tmcRouteLeft = left;
		this.tmcRouteTop = top;
		this.tmcRouteRight = right;
		this.tmcRouteBottom = bottom;
		if (externalMode && left >= 0 && top >= 0 && right >= 0 && bottom >= 0) {
			naviView.setTMCRouteLayout(left, top, right, bottom);
		}
	}

	public final void setTMCRouteColor(int unknown, int smooth, int slow, int jam, int veryJam, int pass) {
		naviView.setTMCRouteColor(unknown, smooth, slow, jam, veryJam, pass);
	}

	/**
	 * Outside external mode this forces lock-car. External callers keep whatever show mode they
	 * set.
	 */
	public final void resetMapShowMode() {
		if (!externalMode) {
			naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
		}
	}

	public final void displayOverview() {
		naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
	}

	public final void recoverLockMode() {
		naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
	}

	public final void setMapShowMode(int mode) {
		naviView.updateMapShowMode(mode);
	}

	public final void exitNavi() {
		closeNaviPage();
	}

	/**
	 * The second argument of setMapStyle is passed as null here, exactly as
	 * updateViewOptionsDefaults does.
	 */
	private void applyMapStyle(MapStyle paramMapStyle) {
		viewOptions.setMapStyle(paramMapStyle, null);
		naviView.updateDayNightMode();
	}

	/**
	 * In external mode the options' second-action flag is copied both into the core manager and
	 * into the portrait info layout. Outside external mode, findViews set the portrait layout from
	 * AmapNaviPage instead.
	 */
	private void applySecondActionVisibility() {
		if (!externalMode) {
			return;
		}
		AMapNaviCoreManager.setOpenNextRoadInfo(viewOptions
				.isSecondActionVisible());
		if (portInfoLayout != null) {
			portInfoLayout.setSecondActionVisible(viewOptions
					.isSecondActionVisible());
		}
	}

	// Shows a toast about the connected bluetooth audio devices, or about mute / low volume
	private void showVoiceStatusToast() {
		// Reads the same mute preference key that onCreate copies into
		// AmapRouteActivity.isMuteMode.
		boolean muted = PreferenceUtil.getBoolean(context, "SCALE_MUTA_CHANGE", false);
		View toastView = NaviEnvironment.inflate(context, com.amap.api.navi.R.layout.toast_view, null);
		TextView toastText = toastView.findViewById(com.amap.api.navi.R.id.toast_text);
		ImageView toastImage = toastView.findViewById(com.amap.api.navi.R.id.toast_image);
		boolean bluetoothConnected = false;
		try {
			// Bluetooth state is queried only when c2.l returns true for at least one of the two
			// permission names. Otherwise the method falls through to the mute and volume checks.
			if (!com.amap.api.col._3nsl.c2.l(context, "android.permission.BLUETOOTH")
					&& !com.amap.api.col._3nsl.c2.l(context, "android.permission.BLUETOOTH_CONNECT")) {
				bluetoothConnected = false;
			} else {
				BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
				if (defaultAdapter != null && defaultAdapter.isEnabled()) {
					int a2dpState = defaultAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
					int headsetState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
					int healthState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
					// A2DP, headset or health in the connected state counts as connected.
					bluetoothConnected = a2dpState == BluetoothProfile.STATE_CONNECTED || headsetState == BluetoothProfile.STATE_CONNECTED || healthState == BluetoothProfile.STATE_CONNECTED;
				} else {
					bluetoothConnected = false;
				}
				if (bluetoothConnected) {
					// The names of bonded devices that report as connected are appended, each
					// followed by a separator. isConnected is reached by reflection, and if that
					// throws, bluetoothConnected stays true, so no toast is shown at all.
					StringBuilder builder = new StringBuilder("已连接蓝牙");
					for (BluetoothDevice device : defaultAdapter.getBondedDevices()) {
						Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class<?>[]) null);
						isConnectedMethod.setAccessible(true);
						if ((Boolean) isConnectedMethod.invoke(device, (Object[]) null) && !TextUtils.isEmpty(device.getName())) {
							builder.append(device.getName());
							builder.append("、");
						}
					}
					// The trailing separator is cut off. When no name was appended, the prefix is
					// shown on its own.
					StringBuilder message = builder.toString().contains("、")
							? new StringBuilder(builder.substring(0, builder.length() - 1)) : builder;
					Toast toast = new Toast(context);
					toastText.setText(message);
					toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_bluetooth);
					toast.setView(toastView);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Mute takes priority over the volume check, and neither runs when a connected bluetooth
		// device was found.
		if (!bluetoothConnected) {
			if (muted) {
				Toast toast = new Toast(context);
				toastText.setText("当前导航处于静音模式");
				toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_voice_silence);
				toast.setView(toastView);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
				return;
			}
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// The toast appears below a third of the music stream's maximum: with a maximum of 15,
			// volume 4 warns and volume 5 does not.
			if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 3 < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
				Toast toast = new Toast(context);
				toastText.setText("音量过低，请调高");
				toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_voice_low);
				toast.setView(toastView);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}

	/**
	 * Must run after findViews. A null view throws and stops the binding of the views listed after
	 * it, and the throwable is reported.
	 */
	private void bindClickListeners() {
		try {
			keepOnCaption.setOnClickListener(this);
			settingsPortraitText.setOnClickListener(this);
			settingsLandText.setOnClickListener(this);
			exitPortraitText.setOnClickListener(this);
			exitLandText.setOnClickListener(this);
			exitSimText.setOnClickListener(this);
			continueText.setOnClickListener(this);
			roadSwitchesButton.setOnClickListener(this);
			elevateSwitchesButton.setOnClickListener(this);
			refreshButton.setOnClickListener(this);
			exitNaviText.setOnClickListener(this);
			cancelNaviText.setOnClickListener(this);
			speedModeText.setOnClickListener(this);
			trafficButton.setOnClickListener(this);
			previewButton.setOnClickListener(this);
			broadcastButton.setOnClickListener(this);
			silenceButton.setOnClickListener(this);
			conciseButton.setOnClickListener(this);
			detailButton.setOnClickListener(this);
			zoomOutButton.setOnClickListener(this);
			zoomInButton.setOnClickListener(this);
			landInfoLayout.getContinueButton().setOnClickListener(this);
			landInfoLayout.getSimSpeedButton().setOnClickListener(this);
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "initListener()");
		}
	}

	/**
	 * Looks up the widgets in rootView and hands several of them to naviView with true as the
	 * second argument, while the public setters pass false for views the caller supplies. One try
	 * covers every step, so a missing id leaves every later field null.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void findViews() {
		try {
			roadSwitchesContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_road_switches_container);
			roadSwitchesButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_road_switches);
			elevateSwitchesButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_elevate_switches);
			landInfoLayout = rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_expand_land);
			portInfoLayout = rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_expand_port);

			this.speedText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_speed);
			this.forbiddenLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_forbidden);
			this.forbiddenText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_text_forbidden);
			this.forbiddenLabelText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_text_forbidden_label);

			this.trafficBar = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_traffic_bar);
			this.refreshButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.btn_port_navi_refresh);

			// The enlarged-road view is looked up in the host group, not in rootView.
			this.zoomIntersectionView = this.containerGroup
					.findViewById(com.amap.api.navi.R.id.navi_sdk_enlarge_road_layout);
			this.exitLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.exit_layout);
			this.alertLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_alert_layout);
			this.driveWayContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_driveway_container);
			this.driveWayView = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_driveway);
			this.remainingDistanceText = this.rootView
					.findViewById(com.amap.api.navi.R.id.remaining_distance_portrait);
			this.remainingTimeText = this.rootView
					.findViewById(com.amap.api.navi.R.id.remaining_time_portrait);
			this.etaText  = this.rootView
					.findViewById(com.amap.api.navi.R.id.expect_date_portrait);
			this.trafficLightCountText = this.rootView
					.findViewById(com.amap.api.navi.R.id.traffic_light_count_portrait);
			this.trafficLightIcon = this.rootView
					.findViewById(com.amap.api.navi.R.id.traffic_light);
			this.keepOnCaption = this.rootView
					.findViewById(com.amap.api.navi.R.id.keep_on_navigation_caption_portrait);
			this.remainingInfoLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.remaining_info_portrait);
			this.expectInfoLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.expect_info_portrait);
			this.middleContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.lbs_navi_middle);
			this.settingsPortraitText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_settings_portrait);
			this.settingsLandText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_settings_land);
			this.exitPortraitText = this.rootView
					.findViewById(com.amap.api.navi.R.id.exit_navigation_portrait);
			this.exitLandText = this.rootView
					.findViewById(com.amap.api.navi.R.id.exit_navigation_land);
			this.exitSimText = this.rootView
					.findViewById(com.amap.api.navi.R.id.exit_navigation_sim);
			this.continueText = this.rootView
					.findViewById(com.amap.api.navi.R.id.autonavi_continue_navi);
			this.exitNaviText = this.rootView
					.findViewById(com.amap.api.navi.R.id.exit_navi_tv);
			this.cancelNaviText = this.rootView
					.findViewById(com.amap.api.navi.R.id.cancel_navi_tv);
			speedModeText = this.rootView
					.findViewById(com.amap.api.navi.R.id.autonavi_speed_mode);
			this.trafficButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_route_tmc);
			this.previewButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_preview);
			this.directionView = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_directionView);
			com.amap.api.col._3nsl.a0.v(uiHandler, previewButton, this);
			this.broadcastButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_broadcast);
			this.topLayer = rootView.findViewById(com.amap.api.navi.R.id.top_layer);
			// topLayer covers the screen while the broadcast buttons are open. A touch inside the
			// button group passes through to the buttons, and any other touch closes the group and
			// is consumed.
			topLayer.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public final boolean onTouch(View v, MotionEvent event) {
					if (isPointInView(broadcastButtonGroup, (int) event.getRawX(), (int) event.getRawY())) {
						return false;
					}
					hideBroadcastButtons();
					return true;
				}
			});
			this.broadcastButtonGroup = this.rootView
					.findViewById(com.amap.api.navi.R.id.broadcast_btn_group);
			this.silenceButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_lbs_silence);
			this.conciseButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_lbs_concise);
			this.detailButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_lbs_detail);
			this.broadcastDivider1 = this.rootView
					.findViewById(com.amap.api.navi.R.id.broadcast_divider_1);
			this.broadcastDivider2 = this.rootView
					.findViewById(com.amap.api.navi.R.id.broadcast_divider_2);
			this.zoomLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_zoom_layout);
			this.zoomOutButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_zoom_out);
			this.zoomInButton = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_zoom_in);
			this.timeAndKmContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.lbs_navi_time_and_km);
			this.customBottomContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.lbs_navi_custom_bottom_view);
			this.roadNameContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_road_name_container);
			this.roadNameText = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_road_name);
			this.navInfoLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_info_layout);
			this.navInfoLayoutSim = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_info_layout_sim);
			this.footerLandContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.navigation_footer_land_container);
			this.bottomLayout = this.rootView
					.findViewById(com.amap.api.navi.R.id.bottom_layout);
			// The status bar exists only in page mode. External mode leaves
			// navigationStatusBarView null, and the later uses check for that.
			if (!externalMode) {
				this.navigationStatusBarView = this.rootView
						.findViewById(com.amap.api.navi.R.id.status_bar_container);
				this.navigationStatusBarView.onCreate();
			}
			// The initial portrait second-action state comes from the page settings. In external
			// mode, applySecondActionVisibility later overrides it from viewOptions.
			this.portInfoLayout
					.setSecondActionVisible(AmapNaviPage.getInstance()
							.isSecondActionVisible());
			roadNameText.setPadding(com.amap.api.col._3nsl.a0
					.c(context, 15), roadNameText.getPaddingTop(),
					com.amap.api.col._3nsl.a0
							.c(context, 15), roadNameText
							.getPaddingBottom());

			// naviView must already exist, which is why onCreate builds the navi view before
			// calling findViews.
			this.naviView.setZoomInIntersectionView(this.zoomIntersectionView,
					true);

			this.naviView.setTrafficProgressBar(this.trafficBar, true);
			this.naviView.setDriveWayView(this.driveWayView, true);
			this.naviView.setDirectionView(this.directionView, true);
			this.naviView.setNaviSpeedView(this.speedText);

			serviceLayout = rootView.findViewById(com.amap.api.navi.R.id.navigation_service_ly);
			restFrontInfoLayout = serviceLayout.findViewById(com.amap.api.navi.R.id.rest_front_info);
			restFrontInnerLayout = serviceLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_inner);
			serviceIconLayout=serviceLayout.findViewById(com.amap.api.navi.R.id.service_ly_icon);

			// The icon order petrol, catering, toilet, repair, shopping, hotel fixes which bit of
			// the detail mask each icon answers: bit 0 is petrol and bit 5 is hotel.
			serviceIcons[0] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_petrol);
			serviceIcons[1] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_catering);
			serviceIcons[2] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_toilet);
			serviceIcons[3] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_repair);
			serviceIcons[4] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_shopping);
			serviceIcons[5] = serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_hotel);

			serviceNameText = serviceLayout.findViewById(com.amap.api.navi.R.id.service_name);

			serviceMoreLayout = rootView.findViewById(com.amap.api.navi.R.id.navigation_service_more_ly);

			serviceMoreRestLayout = serviceMoreLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_more);
			serviceMoreInnerLayout =serviceMoreLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_inner_more);
			serviceContainer=serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_container);

			serviceMoreIconLayout=serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_more_ly_icon);
			serviceMoreIcons[0] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_petrol_more);
			serviceMoreIcons[1] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_catering_more);
			serviceMoreIcons[2] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_toilet_more);
			serviceMoreIcons[3] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_repair_more);
			serviceMoreIcons[4] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_shopping_more);
			serviceMoreIcons[5] = serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_hotel_more);

			serviceNameMoreText = serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_name_more);
			serviceDistanceText = serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_distance);

			// The corner, rest and fee drawables are loaded once here and reused on every
			// service-area update.
			blueCornerDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_blue);
			blueCornerSmallDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small_blue);
			cornerDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner);
			cornerSmallDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small);
			lightCornerDrawable = NaviEnvironment.getResources(context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_light);
			lightCornerSmallDrawable = NaviEnvironment.getResources(context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small_light);
			restIconDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.navi_icon_rest);
			feeIconDrawable = NaviEnvironment.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.ic_navi_service_fee);
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "findView()");
		}
	}

	/**
	 * Maps the tapped button id to a mode, with 3 for silence and detail as the fallback, and
	 * passes it to the broadcast popup when one exists. It then refreshes the button images and
	 * the status bar's mute icon.
	 */
	private void onBroadcastButtonClick(int id) {
		hideBroadcastButtons();

		int broadcastMode;
		if (com.amap.api.navi.R.id.navi_lbs_silence == id) {
			broadcastMode = 3;
		} else if (com.amap.api.navi.R.id.navi_lbs_concise == id) {
			broadcastMode = BroadcastMode.CONCISE;
		} else {
			broadcastMode = BroadcastMode.DETAIL;
		}

		if (this.broadcastPopup != null) {
			this.broadcastPopup.setBroadcastMode(broadcastMode);
		}
		updateBroadcastButtons(broadcastMode);

		if((null != navigationStatusBarView) && (null != navigationStatusBarView.getVolumeView())){
			navigationStatusBarView.getVolumeView().updateMuteMode();
		}
		NaviLogger.log("composite", "broadcast:" + broadcastMode);

	}


	/**
	 * Outside external mode this returns false without touching the map.
	 */
	public final boolean setCommonOverlayData(String overlayData) {
		if (externalMode) {
			return this.naviView.setCommonOverlayData(overlayData);
		}
		return false;
	}

	/**
	 * Drops every pending handler message first, so a delayed exit-panel hide or countdown tick
	 * cannot run on a closing page. Only an AmapRouteActivity host is asked to close; with any
	 * other host, the call only clears the messages.
	 */
	private void closeNaviPage() {

		uiHandler.removeCallbacksAndMessages(null);

		final Bundle bundle = new Bundle();
		bundle.putInt("from", 2);
		bundle.putInt("route_id", routeId);
		if (this.activity instanceof AmapRouteActivity) {
			((AmapRouteActivity) this.activity).closeScr(bundle);
		}
	}

	/**
	 * Compares raw screen coordinates with the view's on-screen box, counting the edges as inside.
	 * For example, a view at (100, 200) measuring 50 by 40 accepts x from 100 to 150 and y from
	 * 200 to 240. A null view never contains the point.
	 */
	private static boolean isPointInView(View paramView, int x, int y) {
		if (paramView == null) {
			return false;
		}
		int[] location = new int[2];
		paramView.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		int right = left + paramView.getMeasuredWidth();
		int bottom = top + paramView.getMeasuredHeight();
		return (y >= top) && (y <= bottom) && (x >= left)
				&& (x <= right);
	}

	/**
	 * This must be called before onCreate. onCreate keeps these options, since it only creates
	 * new ones when viewOptions is null, and reads externalMode when it sets up the status bar and
	 * the view model.
	 */
	public final void enableExternalMode(AMapNaviViewOptions options) {
		this.viewOptions = options;
		this.externalMode = true;
	}

	/**
	 * Re-reads the orientation from naviView and updates the screen metrics and map padding. In
	 * landscape it hides the service panels by passing null to updateServiceAreas, which then
	 * always takes its hiding branch.
	 */
	public final void onConfigChanged() {
		try {
			landscape = naviView.isOrientationLandscape();
			naviView.setIsLandscapeScreen(landscape);
			if (broadcastPopup != null) {
				broadcastPopup.setLandscape(landscape);
			}
			updateScreenMetrics();
			updateMapPadding();

			if (landscape) {
				updateServiceAreas(null);
			}

			// A landscape flag with a screen taller than it is wide is only logged; the layout is
			// not corrected.
			if (this.landscape
					&& screenHeight > screenWidth) {
				NaviLogger.log("layoutErr", "onConfigurationChanged err");
			}
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onConfigurationChanged(Configuration newConfig)");
		}
	}

	/**
	 * The order matters. Options must exist before the navi view is configured, the navi view
	 * before findViews hands it widgets, findViews before bindClickListeners, and the map before
	 * setTrafficEnabled and updateViewOptionsDefaults. One catch covers every step, so a failure
	 * part way leaves the later fields unset and is only reported.
	 */
	public final void onCreate(Activity activity, Bundle bundle) {
		try {
			// With a null activity, the result of a0.C on the context is used instead.
			if (activity != null) {
				this.activity = activity;
			} else {
				this.activity = com.amap.api.col._3nsl.a0
						.C(this.context);
			}
			if (!externalMode) {
				com.amap.api.col._3nsl.a0.r(this.activity);
			}

			if (viewOptions == null) {
				viewOptions = new AMapNaviViewOptions();
			}
			// naviType is taken from the SDK here; startNavi overwrites it later with the type
			// that is actually started.
			aMapNavi = AMapNavi.getInstance(context);
			naviType = this.aMapNavi.getNaviType();
			this.rootView = NaviEnvironment.inflate(this.context,
					com.amap.api.navi.R.layout.amap_navi_lbs_navi_fragment_textture, null);
			this.containerGroup.addView(this.rootView);
			// The eyrie view can be switched off through the eyrie_view_able config key, which
			// defaults to on; an engine type of 0 counts as the default engine.
			boolean isEyrieViewEnable = NaviConfigReader.getBoolean(context,"eyrie_view_able",true);
			boolean defaultEngine = AmapNaviPage.getInstance().getEngineType() == 0;

			// The eyrie view is only used with the default engine
			if (isEyrieViewEnable && defaultEngine) {
				this.naviView = new EyrieNaviView(
						this.activity.getApplicationContext());
				// Only the eyrie view is told about external mode at creation.
				this.naviView.setNaviViewModel(externalMode);
			} else {
				this.naviView = new com.amap.api.col._3nsl
						.c0(this.context);
			}
			this.naviContainer = this.rootView
					.findViewById(com.amap.api.navi.R.id.navi_sdk_navi_container);
			// Index 0 places the map view beneath the overlay widgets already inside the
			// container.
			this.naviContainer.addView(this.naviView, 0);
			this.naviView.onCreate(bundle);
			this.naviView.addAMapNaviViewListener(this);
			this.naviView.setNaviViewChangeListener(this);
			this.naviHelper = new NaviViewHelper(context, this);
			uiHandler = new UiHandler(this);
			initDimensions();
			findViews();
			bindClickListeners();
			aMap = naviView.getMap();
			aMap.getUiSettings().setZoomControlsEnabled(false);
			aMap.getUiSettings().setGestureScaleByMapCenter(true);
			aMap.getUiSettings().setScaleControlsEnabled(false);
			setTrafficEnabled(AmapNaviPage.getInstance().isTrafficEnable());

			// Mute state is shared through the static AmapRouteActivity.isMuteMode. The inner
			// voice is started or stopped to match it only when the SDK's own voice is in use.
			AmapRouteActivity.isMuteMode = PreferenceUtil
					.getBoolean(this.context, "SCALE_MUTA_CHANGE", false);
			if (this.aMapNavi.getIsUseInnerVoice()) {
				if (AmapRouteActivity.isMuteMode) {
					this.aMapNavi.stopSpeak();
				} else {
					this.aMapNavi.startSpeak();
				}
			}
			// The popup is created after findViews so that its listener can reach the widgets.
			// updateNaviPanels then sets the starting panels, and updateViewOptionsDefaults ends
			// by applying the stored direction.
			broadcastPopup = new BroadcastSettingPopup(context, true);
			broadcastPopup.setOnSettingChangeListener(this.broadcastListener);
			updateNaviPanels();
			updateViewOptionsDefaults();
			StatEvent event =new StatEvent(this.context, "navi", "10.0.700", "O011");
			JSONObject object =new JSONObject();
			object.put("amap_navi_viewType","2");
			object.put("amap_navi_eyrie",isEyrieViewEnable?"1":"0");
			event.setData(object.toString());
			StatReporter.report(event,this.context);
			// Registers for time changes so that onUpdate recomputes the arrival time. onDestroy
			// removes this callback again.
			timeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
			timeChangeReceiver.addOnTimeChangeCallBack(context, this);
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onCreate(Bundle bundle)");
		}
	}

	/**
	 * Refreshes the shared static panel sizes from a0.c and from resources, loads the stored route
	 * strategy, and sets the 300 ms animation durations. It runs before findViews and before any
	 * layout pass reads the sizes.
	 */
	private void initDimensions() {
		routeStrategy =
				RouteStrategyStore.getStrategy(this.context);
		landPanelWidth = com.amap.api.col._3nsl
				.a0.c(this.context, 180);
		landPanelHeight = com.amap.api.col._3nsl
				.a0.c(this.context, 74);
		portPanelHeight = (int) resources.getDimension(com.amap.api.navi.R.dimen.navi_header_height_p);
		portCollapsedHeight = com.amap.api.col._3nsl
				.a0.c(this.context, 40);
		exitShowAnim.setDuration(300L);
		naviInfoHideAnim.setDuration(300L);
		exitHideAnim.setDuration(300L);
		naviInfoShowAnim.setDuration(300L);
		broadcastShowAnim.setDuration(300L);
	}

	/**
	 * Runs from onViewLayout when the navi view's size changes. In page mode only the screen
	 * metrics refresh first; in external mode the orientation and padding are re-read as well, as
	 * in onConfigChanged. Bottom padding, status bar, traffic bar, eyrie padding, popups and all
	 * layouts then follow from the new sizes.
	 */
	@SuppressLint({ "NewApi", "ResourceType" })
	private void refreshLayout() {
		if (!externalMode) {
			updateScreenMetrics();
		} else {
			try {
				landscape = naviView.isOrientationLandscape();
				naviView.setIsLandscapeScreen(landscape);
				if (broadcastPopup != null) {
					broadcastPopup.setLandscape(landscape);
				}
				updateScreenMetrics();
				updateMapPadding();

				if (landscape) {
					updateServiceAreas(null);
				}

			} catch (final Throwable localThrowable) {
				localThrowable.printStackTrace();
			}
		}
		// Landscape uses the small common margin and portrait uses the footer margin. The same
		// value also sets how far the eagle map sits above the bottom edge.
		int paddingBottom = (int) resources
				.getDimension(landscape ? com.amap.api.navi.R.dimen.drive_common_margin_small : com.amap.api.navi.R.dimen.navi_below_margin_footer);
		this.bottomLayout.setPadding(this.bottomLayout.getPaddingLeft(), this.bottomLayout.getPaddingTop(), this.bottomLayout.getPaddingRight(), paddingBottom);
		if (!externalMode) {
			navigationStatusBarView.layoutView(this.context,
					com.amap.api.col._3nsl.a0.F(this.context));
		}

		// Custom bounds win only in external mode with all four set; otherwise the navi view lays
		// out the traffic bar for the current orientation and view size.
		if (externalMode && this.tmcRouteLeft >= 0 && this.tmcRouteTop >= 0 && this.tmcRouteRight >= 0 && this.tmcRouteBottom >= 0) {
			naviView.setTMCRouteLayout(this.tmcRouteLeft, this.tmcRouteTop,
					this.tmcRouteRight, this.tmcRouteBottom);
		} else {
			naviView.layoutTMC(this.landscape, viewWidth, viewHeight);
		}

		// The eagle map is anchored 15 px from the right edge and the bottom padding above the
		// bottom edge. For example, a 1080 by 1920 view with padding 48 gives (1065, 1872).
		if (naviView instanceof EyrieNaviView) {
			CoreMapViewPadding padding = new CoreMapViewPadding();
			padding.screenWidth = viewWidth;
			padding.screenHeight = viewHeight;
			((EyrieNaviView) this.naviView).setPagePadding(padding);
			int x = viewWidth - 15;
			int y = viewHeight - paddingBottom;
			((EyrieNaviView) this.naviView).setEaglePosition(x, y);
		}

		updateTimeAndKmLayout();
		repositionPopups();
		updateLayouts();
		if (externalMode) {
			updateLogoMargins();
			updateInfoLayoutVisibility();
		}
	}

	/**
	 * Uses the default display's full metrics, which can differ from the navi view's own size kept
	 * in viewWidth and viewHeight, and recomputes crossImageOffset from the new height.
	 */
	private void updateScreenMetrics() {
		final DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		((WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(localDisplayMetrics);
		screenWidth = localDisplayMetrics.widthPixels;
		screenHeight = localDisplayMetrics.heightPixels;
		crossImageOffset = screenHeight / 10 * 4;
	}


	/**
	 * Tears down in a fixed order. It unregisters the time callback, releases popups and messages,
	 * releases the helper and status bar, detaches the views, removes markers and stops speech,
	 * and destroys naviView last. Everything is inside one catch, so a throw skips every later
	 * step.
	 */
	public final void onDestroy() {
		try {
			if (!externalMode) {
				com.amap.api.col._3nsl.a0.A(activity);
			}
			if (this.timeChangeReceiver != null) {
				timeChangeReceiver.removeOnTimeChangeCallBack(this.context, this);
			}
			// Caller views in the time container are detached only if one was added.
			if (this.customTimeViewAdded) {
				this.timeAndKmContainer.removeAllViews();
			}
			if (this.routeNotifyPopup != null) {
				this.routeNotifyPopup.release();
				this.routeNotifyPopup = null;
			}
			if (this.changePathPopup != null) {
				this.changePathPopup.dismiss();
				this.changePathPopup = null;
			}
			// Pending countdown and exit-panel messages are dropped before the broadcast popup
			// closes; its dismiss listener only queues the countdown stop.
			if (this.uiHandler != null) {
				this.uiHandler.removeCallbacksAndMessages(null);
			}
			if (this.broadcastPopup != null) {
				this.broadcastPopup.dismiss();
			}
			if (this.naviHelper != null) {
				this.naviHelper.release();
			}
			if (navigationStatusBarView != null) {
				navigationStatusBarView.onDestroy();
			}
			// Removing every view from the host group detaches rootView and everything inflated
			// into it, including the navi view.
			if (this.containerGroup != null) {
				this.containerGroup.removeAllViews();
			}
			if (this.markerMap != null) {
				// removeMarker takes its entry out of markerMap, so a copy of the keys is iterated.
				for(AMapNaviMarkerOptions aMapNaviMarkerOptions :new ArrayList<>(this.markerMap.keySet())){
					this.removeMarker(aMapNaviMarkerOptions);
				}
				this.markerMap.clear();
			}
			// Speech is stopped only in page mode. In external mode the SDK voice is left alone,
			// though the callback is still told to stop speaking.
			if (!externalMode && aMapNavi.getIsUseInnerVoice()) {
				this.aMapNavi.stopSpeak();
			}
			try {
				INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
				if (callback != null) {
					callback.onStopSpeaking();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// naviView is destroyed after the markers have been removed from its map.
			this.naviView.onDestroy();
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onDestroy()");
		}
	}

	public final void onPause() {
		try {
			this.naviView.onPause();
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onPause()");
		}
	}

	public final void onResume() {
		try {
			this.naviView.onResume();
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onResume()");
		}
	}

	public final void onSaveState(Bundle paramBundle) {
		try {
			this.naviView.onSaveInstanceState(paramBundle);
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onSaveInstanceState(android.os.Bundle paramBundle)");
		}
	}

	/**
	 * Shared by the portrait and landscape settings labels and by the continue label.
	 */
	private void onSettingsClick() {
		// In emulator navigation the settings button pauses and resumes
		if (naviType == NaviType.EMULATOR) {

			// Both labels are relabelled together with the pause or resume, and naviResumed
			// records which one happened, so the next press does the opposite.
			if (this.naviResumed) {
				this.settingsLandText.setText("开始");
				this.continueText.setText("开始");
				this.aMapNavi.pauseNavi();
				this.naviResumed = false;
			} else {
				this.continueText.setText("暂停");
				this.settingsLandText.setText("暂停");
				this.aMapNavi.resumeNavi();
				this.naviResumed = true;

			}
			return ;
		}

		// Page mode opens its own settings popup. External mode hands the click to the caller's
		// listener instead.
		if (!externalMode) {
			showBroadcastPopup();
		}

		if (externalMode && viewListener != null) {
			viewListener.onNaviSetting();
		}

	}

	public final boolean isAutoChangeZoom() {
		return viewOptions.isAutoChangeZoom();
	}

	public final boolean isExternalMode() {
		return externalMode;
	}

	public final boolean isLandscape() {
		return landscape;
	}

	public final boolean isOverviewMode() {
		return naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
	}

	public final boolean isTrafficEnabled() {
		return aMap.isTrafficEnabled();
	}

	/**
	 * Hides the route-progress widgets. updateForbiddenVisibility then hides the restriction
	 * notice, because naviView now reports arrival.
	 */
	public final void onArrivedEnd() {
		keepOnCaption.setVisibility(View.GONE);
		trafficButton.setVisibility(View.GONE);
		broadcastButton.setVisibility(View.GONE);
		roadNameText.setVisibility(View.GONE);
		remainingInfoLayout.setVisibility(View.GONE);
		expectInfoLayout.setVisibility(View.GONE);
		naviView.onArrivedEnd();
		updateForbiddenVisibility();
	}


	/**
	 * The relayout runs only when the navi view's size differs from the last recorded size, so
	 * repeated passes at the same size do nothing. Page mode lays out the intersection view
	 * against the full screen, and external mode against the view's own size.
	 */
	public final void onViewLayout() {
		try {
			if ((viewHeight != this.naviView.getHeight())
					|| (viewWidth != this.naviView.getWidth())) {
				viewHeight = naviView.getHeight();
				viewWidth = naviView.getWidth();
				refreshLayout();
				updateMapCenter();
				updateMapPadding();
				if (!externalMode) {
					landscape = naviView.isOrientationLandscape();
					updateScreenMetrics();
					naviView.layoutIntersectionView(landscape, screenWidth, screenHeight);
				} else  {
					naviView.layoutIntersectionView(landscape, viewWidth, viewHeight);
				}
			}

		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onLayout(boolean changed, int left, int top, int right, int bottom)");
		}
	}

	/**
	 * Re-applies the position and size of popups that are showing after a size or orientation
	 * change. Hidden popups are positioned when they are next shown.
	 */
	private void repositionPopups() {
		try {
			if ((routeNotifyPopup != null) && (routeNotifyPopup.isShowing())) {
				positionPopup(routeNotifyPopup);
			}
			if ((changePathPopup != null) && (changePathPopup.isShowing())) {
				positionPopup(changePathPopup);
			}
			if ((broadcastPopup != null) && (broadcastPopup.isShowing())) {
				if (landscape) {
					// Uses the same geometry as showBroadcastPopup. In landscape the popup sits
					// right of the info panel plus a0.c(5), and in portrait its height leaves room
					// for the header panel and a0.c(50).
					broadcastPopup.update(landPanelWidth + com.amap.api.col._3nsl.a0.c(context, 5), 0, this.screenWidth - landPanelWidth - com.amap.api.col._3nsl.a0.c(context, 5), this.screenHeight - com.amap.api.col._3nsl.a0.c(context, 22));
				}else {
					broadcastPopup.update(0, 0, this.screenWidth, this.screenHeight - portPanelHeight - com.amap.api.col._3nsl.a0.c(context, 50));
				}
			}
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}

	}

	/**
	 * Places a popup along the bottom edge, raised 20 px plus the custom bottom view's height. In
	 * landscape it shares the width with the info panel or, while the cross image shows, takes the
	 * right half. For example, a 1920 px wide screen with the cross image gives x 960 and width
	 * 960.
	 */
	private void positionPopup(PopupWindow popupWindow) {
		if (popupWindow == null) {
			return;
		}
		int y = 20;
		if (customBottomContainer != null) {
			y += customBottomContainer.getHeight();
		}

		// A popup that is already showing is moved in place. A height of -1 keeps its current
		// height.
		if (popupWindow.isShowing()) {
			if (this.landscape) {
				if (this.crossImageShown) {
					popupWindow.update(this.screenWidth / 2,
							y, this.screenWidth / 2,
							-1);
				} else {
					popupWindow.update(landPanelWidth,
							y, this.screenWidth - landPanelWidth,
							-1);
				}
			} else {
				popupWindow.update(0, y, this.screenWidth,
						-1);
			}
		} else if (this.landscape) {
			if (this.crossImageShown) {
				popupWindow.setWidth(this.screenWidth / 2);
				popupWindow.showAtLocation(this.rootView, Gravity.BOTTOM, this.screenWidth / 2,
						y );
			} else {
				popupWindow.setWidth(this.screenWidth - landPanelWidth);
				popupWindow.showAtLocation(this.rootView, Gravity.BOTTOM, landPanelWidth,
						y );
			}
		} else {
			popupWindow.setWidth(this.screenWidth);
			popupWindow.showAtLocation(this.rootView, Gravity.BOTTOM, 0, y );
		}
	}

	public final AMap getAMap() {
		return this.aMap;
	}

	private void setAutoChangeZoom(boolean autoZoom) {
		this.viewOptions.setAutoChangeZoom(autoZoom);
		this.naviView.updateAutoChangeZoom();
	}

	/**
	 * Needs aMap, so it works only after onCreate. The traffic button's selected state mirrors the
	 * layer.
	 */
	public final void setTrafficEnabled(boolean enabled) {
		this.aMap.setTrafficEnabled(enabled);
		if (this.trafficButton != null) {
			this.trafficButton.setSelected(enabled);
		}

	}

	/**
	 * The options must carry a position. A missing one throws inside the try, and nothing is added
	 * to the map or to markerMap.
	 */
	public final void addMarker(AMapNaviMarkerOptions options) {
		if (options == null) {
			return;
		}
		try {
			Marker marker = aMap.addMarker(new MarkerOptions()
					.position(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude()))
					.icon(options.getBitmapDescriptor()).zIndex(options.getzIndex()).title(options.getTitle()));
			markerMap.put(options, marker);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * The entry is removed from markerMap before the marker is touched, so a second call with the
	 * same options returns quietly.
	 */
	public final void removeMarker(AMapNaviMarkerOptions options) {
		if (options != null) {
			Marker marker = markerMap.remove(options);
			if (marker == null) {
				return;
			}
			marker.remove();
			marker.destroy();
		}
	}

	/**
	 * Only a marker previously added with equal options changes, and only its position, z-index
	 * and icon; the title is left as it was.
	 */
	public final void updateMarker(AMapNaviMarkerOptions options) {
		if (options == null) {
			return;
		}
		Marker marker = markerMap.get(options);
		if (marker == null) {
			return;
		}
		if (options.getPosition() != null) {
			marker.setPosition(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude()));
		}
		// A z-index of 0 counts as unset, so this method cannot move a marker back to z-index 0.
		if (options.getzIndex() != 0.0F) {
			marker.setZIndex(options.getzIndex());
		}
		if (options.getBitmapDescriptor() != null) {
			marker.setIcon(options.getBitmapDescriptor());
		}
	}
	public final void setCarOverlayVisible(boolean carOverlayVisible) {
		this.naviView.setCarOverlayVisible(carOverlayVisible);
	}

	/**
	 * Caller-supplied views are registered with false, while the ones from findViews use true. The
	 * caller's view is kept in its own field next to the built-in one.
	 */
	public final void setDirectionView(DirectionView paramDirectionView) {
		if (paramDirectionView == null) {
			return;
		}
		this.secondDirectionView = paramDirectionView;
		this.naviView.setDirectionView(paramDirectionView, false);
	}

	public final void setDriveWayView(DriveWayView paramDriveWayView) {
		if (paramDriveWayView == null) {
			return;
		}
		this.secondDriveWayView = paramDriveWayView;
		this.naviView.setDriveWayView(paramDriveWayView, false);
	}

	public final void setLockTilt(int tilt) {
		this.naviView.setLockTilt(tilt);
	}

	public final void setLockZoom(int zoom) {
		this.naviView.setLockZoom(zoom);
	}

	public final void setCameraChangeListener(AMap.OnCameraChangeListener paramOnCameraChangeListener) {
		this.naviView.setOnCameraChangeListener(paramOnCameraChangeListener);
	}

	public final void setMapTouchListener(AMap.OnMapTouchListener paramOnMapTouchListener) {
		this.naviView.setOnMapTouchListener(paramOnMapTouchListener);
	}

	public final void setMarkerClickListener(AMap.OnMarkerClickListener paramOnMarkerClickListener) {
		this.naviView.setOnMarkerClickListener(paramOnMarkerClickListener);
	}

	public final void setMapLoadedListener(AMap.OnMapLoadedListener onMapLoadedListener) {
		this.naviView.setOnMapLoadedListener(onMapLoadedListener);
	}

	public final void setOverviewButtonView(OverviewButtonView paramOverviewButtonView) {
		if (paramOverviewButtonView == null) {
			return;
		}
		this.overviewButton = paramOverviewButtonView;
		this.naviView.setOverviewButtonView(paramOverviewButtonView, false);
	}

	public final void setPolylineClickListener(AMap.OnPolylineClickListener paramOnPolylineClickListener) {
		this.naviView.setOnPolylineClickListener(paramOnPolylineClickListener);
	}

	public final void setRouteMarkerVisible(boolean paramBoolean1,
											boolean paramBoolean2, boolean paramBoolean3,
											boolean paramBoolean4, boolean paramBoolean5) {
		this.naviView.setRouteMarkerVisible(paramBoolean1, paramBoolean2,
				paramBoolean3, paramBoolean4, paramBoolean5);
	}

	public final void setShowDriveCongestion(boolean showDriveCongestion) {
		this.naviView.setShowDriveCongestion(showDriveCongestion);
	}

	public final void setShowTrafficLightView(boolean showTrafficLightView) {
		this.naviView.setShowTrafficLightView(showTrafficLightView);
	}

	public final void setTrafficButtonView(TrafficButtonView paramTrafficButtonView) {
		if (paramTrafficButtonView == null) {
			return;
		}
		this.trafficButtonView = paramTrafficButtonView;
		this.naviView.setTrafficButtonView(paramTrafficButtonView, false);
	}

	public final void setTrafficLightsVisible(boolean visible) {
		this.naviView.setTrafficLightsVisible(visible);
	}

	public final void setTrafficProgressBar(TrafficProgressBar paramTrafficProgressBar) {
		if (paramTrafficProgressBar == null) {
			return;
		}
		this.naviView.setTrafficProgressBar(paramTrafficProgressBar, false);
	}

	/**
	 * The listener is registered with naviView in addition to this class. It is also kept for the
	 * external-mode callbacks this class makes itself, for settings, back, cancel and overview
	 * clicks.
	 */
	public final void setViewListener(AMapNaviViewListener viewListener) {

		if (viewListener == null) {
			return;
		}
		this.naviView.addAMapNaviViewListener(viewListener);
		this.viewListener = viewListener;
	}

	public final void setViewOptions(AMapNaviViewOptions mapNaviViewOptions) {

		// A null argument is ignored. naviView must already exist, so this is for use after
		// onCreate.
		if (mapNaviViewOptions == null) {
			return;
		}
		// Each visibility helper below re-reads viewOptions, so they must run after the field is
		// replaced.
		viewOptions = mapNaviViewOptions;
		naviView.setViewOptions(viewOptions);
		updateTrafficLayerVisibility();
		applySecondActionVisibility();
		updatePreviewButtonVisibility();
		updateRoadSwitchVisibility();
		updateCompassVisibility();
		try {
			if (externalMode) {
				updateMapCenter();
				updateMapPadding();
				AMapNavi.getInstance(context).getNaviSetting()
						.setScreenAlwaysBright(
								viewOptions.isScreenAlwaysBright());

				AMapNavi.getInstance(context).getNaviSetting()
						.SetFilterShowCrossMessageStatus(
								viewOptions.isEyrieCrossDisplay());
				boolean settingMenuEnabled = viewOptions.isSettingMenuEnabled();
				settingsPortraitText.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
				// In emulator navigation the landscape settings label stays visible even when the
				// menu is disabled, because there it is the pause control.
				settingsLandText.setVisibility(!settingMenuEnabled
						&& AMapNavi.getInstance(context).getNaviType() != NaviType.EMULATOR ? View.GONE : View.VISIBLE);
				// A hidden layout hides the zoom buttons, but a visible one does not show them
				// here; onNaviViewShowMode decides that on the next mode change.
				if (!viewOptions.isLayoutVisible()) {
					zoomLayout.setVisibility(View.GONE);
				}
				middleContainer.setVisibility(viewOptions.isLayoutVisible() ? View.VISIBLE
						: View.GONE);
				updateInfoLayoutVisibility();
				updateNaviInfoVisibility();
				updateLogoMargins();
			}
		} catch (final Exception localException) {
			localException.printStackTrace();
		}

	}

	public final void setZoomButtonView(ZoomButtonView paramZoomButtonView) {
		if (paramZoomButtonView == null) {
			return;
		}
		this.naviView.setZoomButtonView(paramZoomButtonView, false);
	}

	/**
	 * The state change and relayout are posted to the activity's UI thread. crossImageShown is
	 * written inside the runnable, so UI-thread readers see it change together with the relayout.
	 * Showing the image also hides the service panels and the GPS views.
	 */
	@Override
	public final void showOrHideCrossImage(final boolean show) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				crossImageShown = show;
				updateLayouts();
				updateCompassVisibility();
				landInfoLayout.setGPSViewVisible(NaviType.EMULATOR != naviType && !crossImageShown);
				portInfoLayout.setGPSViewVisible(NaviType.EMULATOR != naviType && !crossImageShown);
				if (crossImageShown) {
					updateServiceAreas(null);
				}
				updateMapPadding();
			}
		});

	}

	/**
	 * One popup is reused. It is shown or moved through positionPopup, and the change-path popup
	 * is dismissed, so the newer of the two replaces the other.
	 */
	public final void showRouteNotify(AMapNaviRouteNotifyData paramAMapNaviRouteNotifyData) {
			if (routeNotifyPopup == null) {
				routeNotifyPopup = new RouteNotifyPopup(this.context);
				routeNotifyPopup.setAnimationStyle(com.amap.api.navi.R.style.amap_navi_anim_tip_pop_bottom);
			}
			routeNotifyPopup.setNotifyData(paramAMapNaviRouteNotifyData);
			positionPopup(routeNotifyPopup);
			if (changePathPopup != null) {
				changePathPopup.dismiss();
			}
	}

	/**
	 * A zero path id, or the id of the current path, means there is no alternative, and nothing is
	 * shown. The saved distance is formatted by a0.D and appended to a fixed label.
	 */
	public final void showSuggestChangePath(long pathId, long currentId, int distance, String roadName) {

		if (pathId == 0 || pathId == currentId) {
			return;
		}
		try {

			String str = "新路线大约节省" + com.amap.api.col._3nsl.a0.D(distance);
			if (changePathPopup == null) {
				changePathPopup = new ChangePathPopup(context);
				changePathPopup.setAnimationStyle(com.amap.api.navi.R.style.amap_navi_anim_tip_pop_bottom);
			}
			changePathPopup.setPathInfo(roadName, str, pathId);
			positionPopup(changePathPopup);
			if (routeNotifyPopup != null) {
				routeNotifyPopup.dismiss();
			}
			NaviLogger.log("composite", "action:suggestChangePath");
		} catch (Exception localException) {
			localException.printStackTrace();

        }
    }

	/**
	 * Page mode forces lock-car. The panels are rebuilt for the new type, and then the voice
	 * status toast reports bluetooth, mute or low volume.
	 */
	public final void startNavi(int naviType) {

		try {
			this.naviType = naviType;
			naviView.onNaviStart();
			if (!externalMode) {
				naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
			}
			updateNaviPanels();
			showVoiceStatusToast();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void updateGpsStatus(int gpsSignal) {

		// updateGpsStatus takes the SDK's obfuscated type 3nl.hc, which Java source cannot name
	}

	/**
	 * Stores the info for onUpdate, then refreshes the remaining time, distance and light count,
	 * both info layouts, the road name and the arrival time, in that order.
	 */
	public final void updateNaviInfo(InnerNaviInfo paramInnerNaviInfo) {

		if (paramInnerNaviInfo == null) {
			return;
		}
		try {
			this.latestNaviInfo = paramInnerNaviInfo;
			updateRemainingInfo(paramInnerNaviInfo);
			landInfoLayout.updateNaviInfo(paramInnerNaviInfo);
			portInfoLayout.updateNaviInfo(paramInnerNaviInfo);
			roadNameText.setText(paramInnerNaviInfo.getCurrentRoadName());
			updateRoadNameVisibility();
			updateEtaText(paramInnerNaviInfo);
			// In external mode a caller's turn tip view gets the bitmap when one is present and
			// the icon type otherwise.
			if (externalMode && nextTurnTipView != null) {
				if (paramInnerNaviInfo.getIconBitmap() != null) {
					nextTurnTipView.setIconBitmap(paramInnerNaviInfo.getIconBitmap());
				} else {
					nextTurnTipView.setIconType(paramInnerNaviInfo.getIconType());
				}
			}
		} catch (final Exception localException) {
			localException.printStackTrace();
		}

	}

	public final void setNextTurnTipView(NextTurnTipView view) {
		if (view == null) {
			return;
		}
		nextTurnTipView = view;
	}

	/**
	 * Missing or invalid info clears notAvoidInfo, which hides the notice. Valid info updates the
	 * text only when the limit text is non-empty, so an empty text keeps the previous one.
	 */
	public final void updateNotAvoidInfo(NaviInfo naviInfo) {
		try {
			if (naviInfo != null && naviInfo.getNotAvoidInfo() != null) {
				final AMapNotAvoidInfo notAvoidInfo = naviInfo.getNotAvoidInfo();
				if (notAvoidInfo.isValid()) {
					this.notAvoidInfo = notAvoidInfo;
					final String limitText = AMapNotAvoidInfo.getLimitText(this.notAvoidInfo.type);
					if (!TextUtils.isEmpty(limitText)) {
						this.forbiddenText.setText(limitText);
					}
					// A distance of 0 or less hides the distance label but keeps the notice
					// itself.
					if (this.notAvoidInfo.distToCar > 0) {
						this.forbiddenLabelText.setVisibility(View.VISIBLE);
						this.forbiddenLabelText.setText(com.amap.api.col._3nsl.a0.l(this.notAvoidInfo.distToCar));
					} else {
						this.forbiddenLabelText.setVisibility(View.GONE);
					}
				} else {
					this.notAvoidInfo = null;
				}
			} else {
				this.notAvoidInfo = null;
			}
			updateForbiddenVisibility();
		} catch (final Exception localException) {
			localException.printStackTrace();
		}
	}

	/**
	 * A flag of 0 hides its button, 1 selects it, and 2 deselects it; any other nonzero value
	 * shows the button without changing its selection. The road switch uses GONE while the elevate
	 * switch uses INVISIBLE and keeps its space. Emulator navigation hides both and returns before
	 * the sum or the logo margins change.
	 */
	public final void updateParallelRoadStatus(final AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {
		if (aMapNaviParallelRoadStatus == null) {
			return;
		}
		try {
			if (naviType == NaviType.EMULATOR) {
				roadSwitchesButton.setVisibility(View.GONE);
				elevateSwitchesButton.setVisibility(View.INVISIBLE);
				return;
			}
			// Example: a parallel flag of 2 and an elevated flag of 0 give a sum of 2. The road
			// switch then shows deselected, the elevate switch is invisible, and the service
			// panels are hidden.
			parallelRoadStatusSum = aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() + aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag();
			if (this.parallelRoadStatusSum == 0) {
				roadSwitchesButton.setVisibility(View.GONE);
				elevateSwitchesButton.setVisibility(View.INVISIBLE);
			} else {
				updateServiceAreas(null);
				if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() != 0) {
					roadSwitchesButton.setVisibility(View.VISIBLE);
					if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 1) {
						roadSwitchesButton.setSelected(true);
					}
					if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 2) {
						roadSwitchesButton.setSelected(false);
					}
				} else {
					roadSwitchesButton.setVisibility(View.GONE);
				}
				if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() != 0) {
					elevateSwitchesButton.setVisibility(View.VISIBLE);
					if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 1) {
						elevateSwitchesButton.setSelected(true);
					}
					if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 2) {
						elevateSwitchesButton.setSelected(false);
					}
				} else {
					elevateSwitchesButton.setVisibility(View.INVISIBLE);
				}
			}
			updateLogoMargins();
		} catch (final Exception localException) {
			localException.printStackTrace();
		}
	}

	/**
	 * The first entry fills the detailed panel and the second fills the compact one. Any condition
	 * in the first test hides both panels, and passing null is how the other methods hide them.
	 */
	public final void updateServiceAreas(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

		try {
			// The panels show only in portrait lock-car mode, without the cross image or a
			// parallel-road switch, and with service-area details enabled in the SDK.
			if ((aMapServiceAreaInfos == null) ||(aMapServiceAreaInfos.length == 0) || (this.parallelRoadStatusSum != 0) ||landscape||(!AMapNavi.getInstance(context).getServiceAreaDetailsEnable())||naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR || crossImageShown) {
				serviceMoreLayout.setVisibility(View.GONE);
				serviceLayout.setVisibility(View.GONE);
				return;
			}
			if (aMapServiceAreaInfos.length > 0) {
				serviceLayout.setVisibility(View.GONE);
				serviceMoreLayout.setVisibility(View.VISIBLE);
				AMapServiceAreaInfo info = aMapServiceAreaInfos[0];
				// An entry that is missing, has no name or has a non-positive distance hides the
				// panel, and nothing of it is filled in.
				if (info == null || TextUtils.isEmpty(info.getName()) || info.getRemainDist() <= 0) {
					serviceMoreLayout.setVisibility(View.GONE);
				} else {
					String name = info.getName();
					// A name equal to one of the two fixed labels is kept. Otherwise both labels
					// are removed wherever they occur in the name.
					if (!name.equals("收费站") && !name.equals("服务区")) {
						name = name.replace("收费站", "").replace("服务区", "");
					}
					Drawable serviceLayoutBg = null;
					Drawable serviceIconBg = null;
					Drawable serviceIcon = null;
					// Type 1 gets the blue styling and the fee icon, and any other type gets the
					// rest icon. The detailed panel uses the plain corners and the compact panel
					// the light ones.
					if (info.getType() == 1) {
						serviceLayoutBg = this.blueCornerDrawable;
						serviceIconBg = this.blueCornerSmallDrawable;
						serviceIcon = this.feeIconDrawable;
					} else {
						serviceLayoutBg = cornerDrawable;
						serviceIconBg = cornerSmallDrawable;
						serviceIcon = restIconDrawable;
					}
					serviceMoreRestLayout.setBackground(serviceLayoutBg);
					serviceMoreInnerLayout.setBackground(serviceIconBg);
					if (info.getDetail() > 0) {
						serviceMoreIconLayout.setVisibility(View.VISIBLE);
						int detail = info.getDetail();
						int nums = 0;
						// At most three facility icons are shown
						for (int i = 0; i < 6; i++) {
							// Example: detail 45, binary 101101, sets bits 0, 2, 3 and 5. Petrol,
							// toilet and repair count as 1 to 3 and show, while hotel becomes the
							// fourth and stays hidden, as do catering and shopping.
							boolean hasFacility = (detail >> i & 0x1) == 1;
							if (hasFacility) {
								nums++;
							}
							if (nums > 3) {
								this.serviceMoreIcons[i].setVisibility(View.GONE);
							} else {
								this.serviceMoreIcons[i].setVisibility(hasFacility ? View.VISIBLE : View.GONE);
							}
						}
						this.serviceNameMoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
						this.serviceNameMoreText.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
						LinearLayout.LayoutParams nameTextParams = (LinearLayout.LayoutParams) this.serviceNameMoreText.getLayoutParams();
						nameTextParams.setMargins(nameTextParams.leftMargin, com.amap.api.col._3nsl.a0.c(context, 5), nameTextParams.rightMargin, nameTextParams.bottomMargin);
						this.serviceNameMoreText.setLayoutParams(nameTextParams);
						this.serviceDistanceText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
						LinearLayout.LayoutParams distanceParams = (LinearLayout.LayoutParams) this.serviceContainer.getLayoutParams();
						distanceParams.setMargins(0, 4, 0, 0);
						this.serviceContainer.setLayoutParams(distanceParams);
						FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams) this.serviceLayout.getLayoutParams();
						// The compact panel's bottom margin follows the detailed panel's height:
						// a0.c(78) when facility icons show and a0.c(53) when they do not.
						serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin, serviceParams.rightMargin, com.amap.api.col._3nsl.a0.c(context, 78));
						this.serviceLayout.setLayoutParams(serviceParams);
					} else {
						this.serviceMoreIconLayout.setVisibility(View.GONE);
						this.serviceNameMoreText.setCompoundDrawablesWithIntrinsicBounds(serviceIcon, null, null, null);
						// This gravity is used when the leading rest or fee icon replaces the facility
						// icons.
						this.serviceNameMoreText.setGravity(Gravity.TOP | Gravity.RIGHT);
						LinearLayout.LayoutParams nameTextParams = (LinearLayout.LayoutParams) this.serviceNameMoreText.getLayoutParams();
						nameTextParams.setMargins(nameTextParams.leftMargin, 0, nameTextParams.rightMargin, nameTextParams.bottomMargin);
						this.serviceNameMoreText.setLayoutParams(nameTextParams);
						this.serviceDistanceText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
						LinearLayout.LayoutParams distanceParams = (LinearLayout.LayoutParams) this.serviceContainer.getLayoutParams();
						distanceParams.setMargins(0, 0, 0, 0);
						this.serviceContainer.setLayoutParams(distanceParams);
						FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams) this.serviceLayout.getLayoutParams();
						serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin, serviceParams.rightMargin, com.amap.api.col._3nsl.a0.c(context, 53));
						this.serviceLayout.setLayoutParams(serviceParams);
					}
					this.serviceNameMoreText.setText(name);
					// The distance is formatted by a0.d with the sizes 20 and 12, the same values
					// the compact panel uses.
					this.serviceDistanceText.setText(com.amap.api.col._3nsl.a0.d(info.getRemainDist(), 20, 12));
				}
			}
			// With a single entry this block is skipped, and the compact panel keeps the GONE
			// visibility set above.
			if (aMapServiceAreaInfos.length >= 2) {
				this.serviceLayout.setVisibility(View.VISIBLE);
				AMapServiceAreaInfo info = aMapServiceAreaInfos[1];
				if (info == null || TextUtils.isEmpty(info.getName()) || info.getRemainDist() <= 0) {
					this.serviceLayout.setVisibility(View.GONE);
				} else {
					Drawable serviceLayoutBg = null;
					Drawable serviceIconBg = null;
					Drawable serviceIcon = null;
					if (info.getType() == 1) {
						serviceLayoutBg = this.blueCornerDrawable;
						serviceIconBg = this.blueCornerSmallDrawable;
						serviceIcon = this.feeIconDrawable;
					} else {
						serviceLayoutBg = lightCornerDrawable;
						serviceIconBg = lightCornerSmallDrawable;
						serviceIcon = restIconDrawable;
					}
					this.restFrontInfoLayout.setBackground(serviceLayoutBg);
					this.restFrontInnerLayout.setBackground(serviceIconBg);
					int detail = info.getDetail();
					if (detail > 0) {
						int nums = 0;
						for(int i=0;i<6;i++) {
							boolean hasFacility = (detail >> i & 0x1) == 1;
							if(hasFacility) {
								nums++;
							}
							if(nums > 3) {
								this.serviceIcons[i].setVisibility(View.GONE);
							}else {
								this.serviceIcons[i].setVisibility(hasFacility ? View.VISIBLE : View.GONE);
							}
						}
						this.serviceIconLayout.setVisibility(View.VISIBLE);
						this.serviceNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
						this.serviceNameText.setGravity(Gravity.RIGHT);
					} else {
						this.serviceIconLayout.setVisibility(View.GONE);
						this.serviceNameText.setCompoundDrawablesWithIntrinsicBounds(serviceIcon, null, null, null);
						this.serviceNameText.setGravity(Gravity.TOP | Gravity.RIGHT);
					}
					// The compact panel shows only the distance, in serviceNameText; the area's
					// name is not displayed there.
					this.serviceNameText.setText(com.amap.api.col._3nsl.a0.d(info.getRemainDist(), 20, 12));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void zoomIn() {
		this.naviView.zoomIn();
	}

	public final void zoomOut() {
		this.naviView.zoomOut();
	}

	@Override
	public final void speedViewShowOrHideIntervalSegment(boolean show, float segmentValue) {
		// This acts only when show changes. The margin update is posted to the UI thread and
		// runs only while the notice is showing.
		if( this.intervalSegmentVisible != show ){
			this.intervalSegmentVisible = show;
			// The float size is truncated to an int before updateForbiddenMargin adds it to the
			// margin.
			this.intervalSegmentValue = (int)segmentValue;
			if( forbiddenLayout.isShown() ){
				activity.runOnUiThread(new Runnable() {
					@Override
					public final void run() {
						updateForbiddenMargin();
					}
				});
			}
		}
	}

	/**
	 * A zoom of exactly 20 or 3 disables the matching button and returns, leaving the other button
	 * as it was. Any other zoom enables both. A fractional zoom such as 19.5 counts as neither
	 * limit.
	 */
	@Override
	public final void onCameraChange(CameraPosition paramCameraPosition) {
		float zoom = paramCameraPosition.zoom;
		if (zoom == 20.0f) {
			this.zoomInButton.setEnabled(false);
			return;
		}
		if (zoom == 3.0f) {
			this.zoomOutButton.setEnabled(false);
			return;
		}
		this.zoomInButton.setEnabled(true);
		this.zoomOutButton.setEnabled(true);
	}

	/**
	 * One listener serves all the bound views and dispatches on the view id. Every branch returns,
	 * and any throwable is reported instead of reaching the framework.
	 */
	@Override
	public final void onClick(View paramView) {

		try {
			int id = paramView.getId();
			if (com.amap.api.navi.R.id.navigation_road_switches == id) {
				if (naviView.isArrivedEnd()) {
					ToastHelper.show(context, "已到达目的地");
					return;
				}
				// Both switch buttons refuse to act after arrival. The argument is 1 for the
				// parallel-road switch and 2 for the elevated one.
				aMapNavi.switchParallelRoad(1);
				return;

			} else if (com.amap.api.navi.R.id.navigation_elevate_switches == id) {
				if (this.naviView.isArrivedEnd()) {
					ToastHelper.show(this.context, "已到达目的地");
					return;
				}
				this.aMapNavi.switchParallelRoad(2);
				return;
			} else if ((com.amap.api.navi.R.id.keep_on_navigation_caption_portrait == id)
					|| (com.amap.api.navi.R.id.navi_sdk_lbs_naviinfo_land_navi_continue == id)) {
				this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
				return;

			} else if ((com.amap.api.navi.R.id.navigation_settings_portrait == id)
					|| (com.amap.api.navi.R.id.navigation_settings_land == id)
					|| (com.amap.api.navi.R.id.autonavi_continue_navi == id)) {
				onSettingsClick();
				return;
			} else if ((com.amap.api.navi.R.id.exit_navigation_portrait == id)
					|| (com.amap.api.navi.R.id.exit_navigation_land == id)
					|| (com.amap.api.navi.R.id.exit_navigation_sim == id)) {

				// In external mode the caller's listener can consume the back press by returning
				// true; otherwise the exit panel opens. In page mode the panel toggles when the
				// page asks for an exit dialog and navigation is not emulated, and the page closes
				// directly in every other case.
				if (externalMode) {
					if (this.viewListener == null || !this.viewListener.onNaviBackClick()) {
						showExitPanel();
					}
				} else {
					if (this.naviType != NaviType.EMULATOR
							&& AmapNaviPage.getInstance()
							.showExitNaviDialog()) {
						if (this.exitLayout.getVisibility() == View.VISIBLE) {
							hideExitPanel();
						} else {
							showExitPanel();
						}
					} else {
						closeNaviPage();
					}

				}
				return;
			} else if (com.amap.api.navi.R.id.btn_port_navi_refresh == id) {
				recalculateRouteIfAllowed();
				return;
			} else if ((com.amap.api.navi.R.id.autonavi_speed_mode == id)
					|| (com.amap.api.navi.R.id.sim_speed == id)) {
				cycleEmulatorSpeed();
				return;
			} else if (com.amap.api.navi.R.id.exit_navi_tv == id) {
				closeNaviPage();
				if (externalMode && viewListener != null) {
					viewListener.onNaviCancel();
				}
				return;
			} else if (com.amap.api.navi.R.id.cancel_navi_tv == id) {
				hideExitPanel();
				return;
			} else if (com.amap.api.navi.R.id.navigation_zoom_out == id) {
				this.naviView.zoomOut();
				return ;
			} else if (com.amap.api.navi.R.id.navigation_zoom_in == id) {
				this.naviView.zoomIn();
				return ;
			} else if (com.amap.api.navi.R.id.navigation_preview == id) {
				togglePreviewMode();
				return;
			} else if (com.amap.api.navi.R.id.navi_sdk_lbs_navi_route_tmc == id) {
				toggleTraffic();
				return;
			} else if (com.amap.api.navi.R.id.navi_sdk_lbs_broadcast == id) {
				showBroadcastButtons();
				return;
			} else if (com.amap.api.navi.R.id.navi_lbs_silence == id
					|| com.amap.api.navi.R.id.navi_lbs_concise == id
					|| com.amap.api.navi.R.id.navi_lbs_detail == id) {
				onBroadcastButtonClick(id);
				return;
			}

		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "onClick(View v)");
		}

	}

	/**
	 * Only the preview button consumes a long press, which sets the static flag a0.k. Every other
	 * view returns false, so its normal click still runs.
	 */
	@Override
	public final boolean onLongClick(View paramView) {
		if (previewButton == paramView) {
			com.amap.api.col._3nsl.a0.k = true;
			return true;
		}
		return false;
	}

	/**
	 * Switches between overview and lock-car based on the current mode. The external listener is
	 * told after the switch.
	 */
	private void togglePreviewMode() {
		try {
			if (this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
				naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
			} else {
				naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
			}

			if (externalMode && viewListener != null) {
				viewListener.onScanViewButtonClick();
			}
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	private void toggleTraffic() {
		setTrafficEnabled(!aMap.isTrafficEnabled());
	}

	/**
	 * Swaps the single broadcast button for the three-choice group and raises topLayer, so a touch
	 * outside the group closes it again through hideBroadcastButtons.
	 */
	private void showBroadcastButtons() {
		broadcastButton.setVisibility(View.GONE);
		broadcastButtonGroup.setVisibility(View.VISIBLE);
		broadcastButtonGroup.startAnimation(broadcastShowAnim);
		topLayer.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onMapTypeChanged(int mapType) {
		// The navi night map type switches every widget to night mode. Each field is null-checked
		// because findViews may have stopped part way.
		final boolean nightMode = mapType == AMap.MAP_TYPE_NAVI_NIGHT;

		if (this.navigationStatusBarView != null) {
			this.navigationStatusBarView.processNightMode(nightMode);
		}
		if (this.trafficButton != null) {
			this.trafficButton.processNightMode(nightMode);
		}
		if (this.broadcastButton != null) {
			this.broadcastButton.processNightMode(nightMode);
		}
		if (this.settingsPortraitText != null) {
			this.settingsPortraitText.processNightMode(nightMode);
		}
		if (this.exitPortraitText != null) {
			this.exitPortraitText.processNightMode(nightMode);
		}
		if (this.remainingDistanceText != null) {
			this.remainingDistanceText.processNightMode(nightMode);
		}
		if (this.trafficLightCountText != null) {
			this.trafficLightCountText.processNightMode(nightMode);
		}
		if (this.trafficLightIcon != null) {
			this.trafficLightIcon.processNightMode(nightMode);
		}
		if (this.remainingTimeText != null) {
			this.remainingTimeText.processNightMode(nightMode);
		}
		if (this.exitLandText != null) {
			this.exitLandText.processNightMode(nightMode);

		}
		if (this.settingsLandText != null) {
			this.settingsLandText.processNightMode(nightMode);
		}
		if (this.continueText != null) {
			this.continueText.processNightMode(nightMode);
		}
		if (this.exitSimText != null) {
			this.exitSimText.processNightMode(nightMode);
		}
		if (this.exitNaviText != null) {
			this.exitNaviText.processNightMode(nightMode);
		}
		if (this.cancelNaviText != null) {
			this.cancelNaviText.processNightMode(nightMode);
		}
		if (this.roadNameText != null) {
			this.roadNameText.processNightMode(nightMode);
			this.roadNameText.setPadding(
					com.amap.api.col._3nsl.a0
							.c(this.context, 15), roadNameText.getPaddingTop(),
					com.amap.api.col._3nsl.a0
							.c(this.context, 15), roadNameText
							.getPaddingBottom());
		}
		if (this.broadcastPopup != null) {
			this.broadcastPopup.processNightMode(nightMode);
		}
		if (this.zoomInButton != null) {
			this.zoomInButton.processNightMode(nightMode);
		}
		if (this.zoomOutButton != null) {
			this.zoomOutButton.processNightMode(nightMode);
		}
		if (this.refreshButton != null) {
			this.refreshButton.processNightMode(nightMode);
		}
		if (this.previewButton != null) {
			this.previewButton.processNightMode(nightMode);
		}
		if (this.alertLayout != null) {
			this.alertLayout.processNightMode(nightMode);
		}
		if (this.navInfoLayout != null) {
			this.navInfoLayout.processNightMode(nightMode);
		}
		if (this.navInfoLayoutSim != null) {
			this.navInfoLayoutSim.processNightMode(nightMode);
		}
		if (this.roadSwitchesButton != null) {
			this.roadSwitchesButton.processNightMode(nightMode);
		}
		if (this.elevateSwitchesButton != null) {
			this.elevateSwitchesButton.processNightMode(nightMode);
		}
		if (this.forbiddenLabelText != null) {
			this.forbiddenLabelText.processNightMode(nightMode);
		}
		if (this.broadcastButtonGroup != null) {
			this.broadcastButtonGroup.processNightMode(nightMode);
		}
		if (this.conciseButton != null) {
			this.conciseButton.processNightMode(nightMode);
		}
		if (this.detailButton != null) {
			this.detailButton.processNightMode(nightMode);
		}
		if (this.silenceButton != null) {
			this.silenceButton.processNightMode(nightMode);
		}
		if (this.broadcastDivider1 != null) {
			this.broadcastDivider1.processNightMode(nightMode);
		}
		if (this.broadcastDivider2 != null) {
			this.broadcastDivider2.processNightMode(nightMode);
		}
		// The callback receives the raw map type after every widget has switched.
		INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
		if (callback != null) {
			callback.onMapTypeChanged(mapType);
		}
	}

	@Override
	public final void onLockMap(boolean locked) {
	}

	@Override
	public final boolean onNaviBackClick() {
		return false;
	}

	@Override
	public final void onNaviCancel() {
	}

	/**
	 * A switch between north-up and car-up changes the vertical lock center in updateMapCenter, so
	 * the center is recomputed.
	 */
	@Override
	public final void onNaviMapMode(int mapMode) {
		updateMapCenter();
	}

	@Override
	public final void onNaviSetting() {
	}

	@Override
	public final void onNaviTurnClick() {
	}

	@Override
	public final void onNextRoadClick() {
	}

	@Override
	public final void onScanViewButtonClick() {
	}

	/**
	 * The first point at which the navi view has a size. It records the view size, the portrait
	 * panel width, the orientation and the screen metrics, then sets the padding and lays out the
	 * intersection view against the full screen.
	 */
	@Override
	public final void onNaviViewLoaded() {

		if (!externalMode) {
			com.amap.api.col._3nsl.a0.A(activity);
		}

		viewHeight = naviView.getHeight();
		viewWidth = naviView.getWidth();
		portPanelWidth = portInfoLayout.getWidth();
		this.landscape = naviView.isOrientationLandscape();
		if (broadcastPopup != null) {
			broadcastPopup.setLandscape(this.landscape);
		}
		updateScreenMetrics();
		updateMapPadding();
		naviView.layoutIntersectionView(landscape, screenWidth, screenHeight);
	}

	/**
	 * In SHOW_MODE_DEFAULT, the mode that the continue caption and continue button leave for
	 * lock-car, the zoom, refresh, traffic and broadcast buttons and the caption appear, while the
	 * remaining info, speed view and preview hide. Lock-car and overview show the opposite set.
	 */
	@Override
	public final void onNaviViewShowMode(int showMode) {
		try {
			previewButton.setSelected(showMode == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
			landInfoLayout
					.updateLandContinueLayout(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, naviType);
			this.zoomLayout.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT
					&& this.viewOptions.isLayoutVisible() ? View.VISIBLE
					: View.GONE);
			this.refreshButton
					.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT
							&& naviType == NaviType.GPS ? View.VISIBLE
							: View.GONE);
			this.naviView.setSpeedViewVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT
					&& naviType == NaviType.GPS ? View.VISIBLE
					: View.GONE);
			this.trafficButton
					.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT
							&& this.viewOptions.isLayoutVisible() ? View.VISIBLE
							: View.GONE);

			if (!externalMode) {
				this.broadcastButton
						.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE
								: View.GONE);
			}
			this.keepOnCaption
					.setVisibility(showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE
							: View.GONE);
			this.remainingInfoLayout
					.setVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE
							: View.GONE);
			this.expectInfoLayout
					.setVisibility(showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE
							: View.GONE);
			if (showMode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT) {
				hideBroadcastButtons();
			}
			updatePreviewButtonVisibility();
			updateRoadNameVisibility();
			updateForbiddenVisibility();
			applySecondActionVisibility();
			aMap.getUiSettings().setScaleControlsEnabled(
					showMode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT);

			// The service panels may show only in lock-car, so every other mode hides them.
			if( showMode != AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR){
				updateServiceAreas(null);
			}

			if (externalMode && this.overviewButton != null) {
				overviewButton.setChecked(this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
			}
			// Only overview can use the route options' custom rectangle, so the padding is
			// recomputed on entering it.
			if (AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW == showMode) {
				updateMapPadding();
			}

		}catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
			ErrorReporter.report(localThrowable,
					"LbsNaviView", "setCarLock(boolean isLock, boolean autoRestore)");
		}
	}

	/**
	 * The single broadcast button comes back only in SHOW_MODE_DEFAULT, the same rule that
	 * onNaviViewShowMode applies.
	 */
	private void hideBroadcastButtons() {
		broadcastButton.setVisibility(naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
		broadcastButtonGroup.setVisibility(View.GONE);
		topLayer.setVisibility(View.GONE);
	}

	/**
	 * The time-change callback. It recomputes the arrival time from the last info and does nothing
	 * before the first updateNaviInfo, because updateEtaText ignores null.
	 */
	@Override
	public final void onUpdate() {
		updateEtaText(this.latestNaviInfo);
	}

	/**
	 * With the layout visible, exactly one info layout shows, chosen by the navi view's current
	 * orientation. With the layout hidden, neither shows.
	 */
	private void updateInfoLayoutVisibility() {
		boolean isLandscape = naviView.isOrientationLandscape();
		landInfoLayout.setVisibility(this.viewOptions.isLayoutVisible() && isLandscape ? View.VISIBLE : View.GONE);
		portInfoLayout.setVisibility(!this.viewOptions.isLayoutVisible() || isLandscape ? View.GONE : View.VISIBLE);
	}

	private void updateRoadSwitchVisibility() {
		if (!externalMode) {
			return;
		}
		if ((this.roadSwitchesContainer != null)) {
			this.roadSwitchesContainer
					.setVisibility(!this.viewOptions.isLayoutVisible()
							|| this.crossImageShown ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * The notice shows only outside SHOW_MODE_DEFAULT, without the cross image, before arrival,
	 * and with valid not-avoid info.
	 */
	private void updateForbiddenVisibility() {
		if ((naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT)
				|| (this.crossImageShown) || (this.naviView.isArrivedEnd())
				|| (this.notAvoidInfo == null)) {
			this.forbiddenLayout.setVisibility(View.GONE);
			return;
		}
		this.forbiddenLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * A positive center from the caller's options wins in external mode, and 0 or less falls back
	 * to the built-in values. Horizontally, landscape uses 0.65, or 0.75 with the cross image so
	 * the car stays clear of it, and portrait uses 0.5.
	 */
	private void updateMapCenter() {
		if (externalMode && viewOptions.getMapCenter_X() > 0) {
			mapCenterX = viewOptions.getMapCenter_X();
		} else {
			if (landscape) {
				if (crossImageShown) {
					mapCenterX = 0.75;
				} else {
					mapCenterX = 0.65;
				}
			} else {
				mapCenterX = 0.5;
			}
		}
		// In portrait with the cross image and north-up, y is 0.70, which lowers the car below the
		// image compared with the default 0.5.
		if (externalMode && viewOptions.getMapCenter_Y() > 0) {
			mapCenterY = viewOptions.getMapCenter_Y();
		} else {
			// Car-up mode gets the lower center, 0.75. In non-external mode, setNaviMode maps
			// direction setting 2 to car-up.
			if (naviView.getNaviMode() == AMapNaviView.CAR_UP_MODE) {
				mapCenterY = 0.75;
			} else {
				if (crossImageShown && !landscape) {
					mapCenterY = 0.70;
				} else {
					mapCenterY = 0.5;
				}
			}
		}
		naviView.setCustomizedLockCenter(mapCenterX, mapCenterY);
	}

	/**
	 * An enabled eagle map hides the preview button, and in external mode the caller's overview
	 * button too. External mode also requires the layout and the route-list option; page mode
	 * shows the button in every mode except SHOW_MODE_DEFAULT.
	 */
	private void updatePreviewButtonVisibility() {
		if (previewButton != null) {
			if (naviView instanceof EyrieNaviView && ((EyrieNaviView) naviView).isEagleMapEnabled()) {
				previewButton.setVisibility(View.GONE);
				if (externalMode && overviewButton != null) {
					overviewButton.setVisibility(View.GONE);
				}
			} else {
				if (externalMode) {
					previewButton.setVisibility(this.viewOptions.isLayoutVisible() && this.viewOptions.isRouteListButtonShow() && naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT  ? View.VISIBLE : View.GONE);
				} else {
					previewButton.setVisibility(this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.GONE : View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Computes the logo offsets. The value named right is passed to setLogoLeftMargin, so in
	 * landscape it pushes the logo past the info panel on the left, for example landPanelWidth
	 * plus a0.c(12), or past the left half while the cross image shows.
	 */
	private void updateLogoMargins() {
		int bottom = 0;
		int right = 0;
		if (externalMode && !viewOptions.isLayoutVisible()) {
			bottom = com.amap.api.col._3nsl.a0
					.c(context, 12);
			right = com.amap.api.col._3nsl.a0
					.c(context, 5);
		} else {
			if (this.crossImageShown) {
				if (!this.landscape) {
					bottom = com.amap.api.col._3nsl.a0
							.c(context, 10);
					right = com.amap.api.col._3nsl.a0
							.c(context, 5);
				} else {
					bottom = com.amap.api.col._3nsl.a0
							.c(context, 12);
					right = screenWidth / 2 + com.amap.api.col._3nsl.a0
							.c(context, 12);
				}
			} else {
				if (!landscape) {
					if (parallelRoadStatusSum == 0) {
						bottom = com.amap.api.col._3nsl.a0
								.c(context, 80);
						right = com.amap.api.col._3nsl.a0
								.c(context, 5);
					} else {
						bottom = com.amap.api.col._3nsl.a0
								.c(context, 80);
						right = elevateSwitchesButton.getWidth()
								+ com.amap.api.col._3nsl.a0
								.c(context, 5);
					}
				} else {
					if (parallelRoadStatusSum == 0) {
						bottom = com.amap.api.col._3nsl.a0
								.c(context, 72);
						right = landPanelWidth
								+ com.amap.api.col._3nsl.a0
								.c(context, 12);
					} else {
						bottom = com.amap.api.col._3nsl.a0
								.c(context, 72);
						right = landPanelWidth
								+ elevateSwitchesButton.getWidth()
								+ com.amap.api.col._3nsl.a0
								.c(context, 12);
					}
				}
			}
		}
		aMap.getUiSettings().setLogoBottomMargin(bottom);
		aMap.getUiSettings().setLogoLeftMargin(right);
	}

	/**
	 * Only external mode manages the compass, hiding it when the options disable it or while the
	 * cross image shows.
	 */
	private void updateCompassVisibility() {
		if (!externalMode) {
			return;
		}
		if (directionView != null) {
			directionView.setVisibility(viewOptions.isCompassEnabled()
					&& !crossImageShown ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Positions the time and distance container from the elevate switch's width and, in portrait,
	 * above the navi info panel. The placement is skipped while those sizes are still 0 before the
	 * first measure, so earlier params stay. For example, portrait with a 120 px switch and a 300
	 * px panel gives side margins of a0.c(10) plus 120 and a bottom margin of a0.c(5) plus 300.
	 */
	private void updateTimeAndKmLayout() {

		if (landscape) {
			if (elevateSwitchesButton.getWidth() != 0 && landPanelWidth != 0) {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// In landscape the left margin also clears the info panel and two switch widths,
				// and the height matches the switch button.
				layoutParams.leftMargin = com.amap.api.col._3nsl.a0.c(
						context, 10 + 10)
						+ landPanelWidth + elevateSwitchesButton.getWidth() * 2;
				layoutParams.bottomMargin = com.amap.api.col._3nsl.a0.c(
						context, 2);
				layoutParams.rightMargin = com.amap.api.col._3nsl.a0.c(
						context, 10)
						+ elevateSwitchesButton.getWidth();
				layoutParams.height = elevateSwitchesButton.getHeight();
				layoutParams.addRule(RelativeLayout.ABOVE, com.amap.api.navi.R.id.iv);
				timeAndKmContainer.setLayoutParams(layoutParams);
			}

		} else if (elevateSwitchesButton.getWidth() != 0 && navInfoLayout.getHeight() != 0) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = com.amap.api.col._3nsl.a0.c(
					context, 10)
					+ elevateSwitchesButton.getWidth();
			layoutParams.rightMargin = com.amap.api.col._3nsl.a0.c(
					context, 10)
					+ elevateSwitchesButton.getWidth();
			layoutParams.bottomMargin = com.amap.api.col._3nsl.a0.c(
					context, 5)
					+ navInfoLayout.getHeight();
			layoutParams.height = elevateSwitchesButton.getHeight();
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.addRule(RelativeLayout.ABOVE, com.amap.api.navi.R.id.iv);
			timeAndKmContainer.setLayoutParams(layoutParams);
		}
		updateTimeAndKmVisibility();
		updateMiddleContainerVisibility();
		updateCustomBottomVisibility();
		updateRoadNameVisibility();
	}

	/**
	 * Only a container holding a caller view is toggled, and it hides while the cross image shows.
	 */
	private void updateTimeAndKmVisibility() {
		if (customTimeViewAdded) {
			timeAndKmContainer.setVisibility(crossImageShown ? View.GONE
					: View.VISIBLE);
		}
	}

	/**
	 * An empty middle container keeps whatever visibility it has. One with a child shows only in
	 * portrait without the cross image.
	 */
	private void updateMiddleContainerVisibility() {
		if (middleContainer.getChildCount() > 0) {
			middleContainer.setVisibility(landscape || crossImageShown ? View.GONE
					: View.VISIBLE);
		}
	}

	/**
	 * Selects the matching one of the three buttons. Silence uses the same image for day and
	 * night, and any other mode leaves the main button's image unchanged.
	 */
	private void updateBroadcastButtons(int broadcastMode) {
		silenceButton.setSelected(broadcastMode == 3);
		detailButton.setSelected(broadcastMode == BroadcastMode.DETAIL);
		conciseButton.setSelected(broadcastMode == BroadcastMode.CONCISE);
		if (broadcastMode == 3) {
			broadcastButton
					.setDayNightModeImageResource(
							com.amap.api.navi.R.drawable.btn_broadcast_silence_selected,
							com.amap.api.navi.R.drawable.btn_broadcast_silence_selected);
		} else if (broadcastMode == BroadcastMode.DETAIL) {
			broadcastButton.setDayNightModeImageResource(
					com.amap.api.navi.R.drawable.btn_broadcast_detail_day,
					com.amap.api.navi.R.drawable.btn_broadcast_detail_night);
		} else if (broadcastMode == BroadcastMode.CONCISE) {
			broadcastButton.setDayNightModeImageResource(
					com.amap.api.navi.R.drawable.btn_broadcast_concise_day,
					com.amap.api.navi.R.drawable.btn_broadcast_concise_night);
		}

	}

	/**
	 * Only external mode manages the traffic button here. It needs the traffic layer option,
	 * SHOW_MODE_DEFAULT and a visible layout.
	 */
	private void updateTrafficLayerVisibility() {

		if (!externalMode) {
			return;
		}
		if( trafficButton != null ){
			trafficButton
					.setVisibility(this.viewOptions.isTrafficLayerEnabled()
							&& naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT
							&& viewOptions.isLayoutVisible() ? View.VISIBLE
							: View.GONE);
		}
	}

	/**
	 * Portrait places the lane view below the header, or below the cross image while it shows.
	 * Landscape shifts it right so it follows the map center.
	 */
	private void updateDriveWayMargin() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.driveWayContainer
				.getLayoutParams();
		if (this.landscape) {
			layoutParams.topMargin = com.amap.api.col._3nsl.a0.c(
					this.context, 20);
			// Example: width 1920 and mapCenterX 0.65 give 1920 × 0.3 = 576 px, while a center of
			// 0.5 gives 0.
			layoutParams.leftMargin = (int) (this.screenWidth * (this.mapCenterX * 2.0 - 1.0));
		} else {
			if (this.crossImageShown) {
				layoutParams.topMargin = (com.amap.api.col._3nsl.a0.c(
						this.context, 41)
						+ this.screenHeight / 10 * 4 - com.amap.api.col._3nsl.a0
						.c(this.context, 51));
			} else {
				layoutParams.topMargin = com.amap.api.col._3nsl.a0.c(
						this.context, 140);
			}
			layoutParams.leftMargin = 0;
		}
		this.driveWayContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Uses the same landscape shift as the driveway view. The portrait bottom margin drops from
	 * a0.c(64) to a0.c(10) while the cross image shows.
	 */
	private void updateRoadNameMargin() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.roadNameContainer
				.getLayoutParams();

		if (this.landscape) {
			layoutParams.leftMargin = (int) (this.screenWidth * (2 * this.mapCenterX - 1));
			layoutParams.bottomMargin = com.amap.api.col._3nsl.a0.c(context, 10);
		} else {
			if (this.crossImageShown) {
				layoutParams.bottomMargin = com.amap.api.col._3nsl.a0.c(context, 10);
			} else {
				layoutParams.bottomMargin = com.amap.api.col._3nsl.a0.c(context, 64);
			}
			layoutParams.leftMargin = 0;
		}
		this.roadNameContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Portrait shows either the GPS or the emulator info panel, and only while the exit panel is
	 * off screen. Landscape shows the footer instead. The cross image or a hidden external layout
	 * hides all three.
	 */
	private void updateNaviInfoVisibility() {

		int footerVisibility = View.VISIBLE;
		if (this.crossImageShown) {
			this.navInfoLayout.setVisibility(View.GONE);
			this.navInfoLayoutSim.setVisibility(View.GONE);
			footerVisibility = View.GONE;
		}else if (externalMode && !viewOptions.isLayoutVisible()) {
			this.navInfoLayout.setVisibility(View.GONE);
			this.navInfoLayoutSim.setVisibility(View.GONE);
			footerVisibility = View.GONE;
		} else {
			this.navInfoLayout.setVisibility((!this.landscape) && (!this.exitLayout.isShown()) && this.naviType != NaviType.EMULATOR ? View.VISIBLE
							: View.GONE);
			this.navInfoLayoutSim.setVisibility((!this.landscape) && (!this.exitLayout.isShown()) && this.naviType == NaviType.EMULATOR ? View.VISIBLE
							: View.GONE);
			footerVisibility = this.landscape ? View.VISIBLE : View.GONE;
		}
		this.footerLandContainer.setVisibility(footerVisibility);

	}

	/**
	 * The pending auto-hide, message 3, is cancelled first so it cannot fire again after a manual
	 * close.
	 */
	private void hideExitPanel() {
		this.uiHandler.removeMessages(3);
		this.exitLayout.setVisibility(View.GONE);
		this.exitLayout.startAnimation(this.exitHideAnim);
		if (!this.landscape) {
			this.navInfoLayout.setVisibility(View.VISIBLE);
			this.navInfoLayout.startAnimation(this.naviInfoShowAnim);
		}
		// External mode hid the emulator panel and the landscape footer too: restore the panels
		// for the current navi type and orientation.
		if (externalMode) {
			updateNaviInfoVisibility();
		}
	}

	/**
	 * External mode also hides the emulator panel and the landscape footer.
	 */
	private void showExitPanel() {
		if( externalMode ){
			navInfoLayout.setVisibility(View.GONE);
			navInfoLayoutSim.setVisibility(View.GONE);
			footerLandContainer.setVisibility(View.GONE);
		}
		this.navInfoLayout.setVisibility(View.GONE);
		this.navInfoLayout.startAnimation(this.naviInfoHideAnim);
		this.exitLayout.setVisibility(View.VISIBLE);
		this.exitLayout.startAnimation(this.exitShowAnim);

		// If nothing closes the panel within 10 seconds, message 3 calls hideExitPanel;
		// hideExitPanel cancels that message when the panel is closed earlier.
		this.uiHandler.sendEmptyMessageDelayed(3, 10000L);
	}

	/**
	 * The road name hides for an empty text, the fixed unnamed-road label, non-GPS navigation, a
	 * caller time view, SHOW_MODE_DEFAULT, or a hidden external layout.
	 */
	private void updateRoadNameVisibility() {

		if (((externalMode) && !this.viewOptions.isLayoutVisible())
				|| (TextUtils.isEmpty(this.roadNameText.getText().toString()))
				|| ("无名道路".equals(this.roadNameText.getText()
				.toString()))
				|| (this.naviType != NaviType.GPS)
				|| (this.customTimeViewAdded)
				|| (this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT)) {
			this.roadNameText.setVisibility(View.GONE);
		} else {
			this.roadNameText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Refuses after arrival. When the session holder reports status 0, a0.r is called with the
	 * activity before the SDK recalculates. The time is recorded only after the call returns, so a
	 * failed call does not start the 6-second window.
	 */
	private void recalculateRoute(int strategy) {
		try {
			if (this.naviView.isArrivedEnd()) {
				ToastHelper.show(this.context, "已到达目的地");
				return;
			}
			NaviLogger.log("composite", "action:recalculate");
			if(NaviSessionHolder.getInstance(this.activity.getApplicationContext()).getStatus() == 0){
				com.amap.api.col._3nsl.a0.r(activity);
			}
			aMapNavi.reCalculateRoute(strategy);
			lastRecalcTime = System.currentTimeMillis();
		}catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	/**
	 * Example: a press 5 seconds after the last recalculation shows a toast instead, and a press
	 * 6.001 seconds after it recalculates. The window counts from any recalculation, including one
	 * caused by a strategy change in the popup.
	 */
	private void recalculateRouteIfAllowed() {
		if (System.currentTimeMillis() - this.lastRecalcTime > 6000L) {
			recalculateRoute(this.routeStrategy);
		} else {
			ToastHelper.show(activity, "当前为最优路线");
		}
	}

	/**
	 * The cycle runs 1 to 2 to 3 to 1, setting speeds 80, 120 and 40 on entering levels 2, 3 and
	 * 1. A level outside 1 to 3 matches no case, so only the landscape layout is refreshed.
	 */
	private void cycleEmulatorSpeed() {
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
	 * Dims the activity window to alpha 0.7 while the popup shows, then starts the countdown with
	 * message 1. The popup is sized around the info panel exactly as repositionPopups resizes it
	 * later.
	 */
	private void showBroadcastPopup() {
		try {
			if (landscape) {
				broadcastPopup.setHeight(screenHeight - com.amap.api.col._3nsl.a0.c(context, 22));
				broadcastPopup.setWidth(screenWidth - landPanelWidth - com.amap.api.col._3nsl.a0.c(context, 5));
				broadcastPopup.showAtLocation(containerGroup, Gravity.BOTTOM,
						landPanelWidth + com.amap.api.col._3nsl.a0.c(context, 5), 0);
			} else {
				broadcastPopup.setHeight(screenHeight - portPanelHeight - com.amap.api.col._3nsl.a0.c(context, 50));
				broadcastPopup.setWidth(screenWidth);
				broadcastPopup.showAtLocation(containerGroup, Gravity.BOTTOM, 0, 0);
			}
			final WindowManager.LayoutParams localLayoutParams = this.activity.getWindow().getAttributes();
			localLayoutParams.alpha = 0.7f;
			this.activity.getWindow().setAttributes(localLayoutParams);
			// The listener is replaced each time the popup opens, and it restores the same window
			// attributes object that was dimmed.
			broadcastPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public final void onDismiss() {
					try {
						uiHandler.sendEmptyMessage(2);
						localLayoutParams.alpha = 1.0f;
						activity.getWindow().setAttributes(localLayoutParams);
						restoreBroadcastMode();

						int strategy = RouteStrategyStore.getStrategy(activity.getApplicationContext());
						// An unchanged strategy means no recalculation and no callback. A new one
						// is stored before recalculateRoute, so the comparison on the next dismiss
						// uses it.
						if (strategy == routeStrategy) {
							return;
						}

						NaviLogger.log("composite", "strategy:" + strategy);
						routeStrategy = strategy;

						recalculateRoute(strategy);

						INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
						if (callback != null) {
							callback.onStrategyChanged(strategy);
						}
					} catch (Throwable ex) {
						ex.printStackTrace();
					}
				}
			});

			autoPopUp = true;
			uiHandler.sendEmptyMessage(1);
		} catch (final Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	/**
	 * After the popup closes, the buttons follow the stored state: 3 when muted, otherwise the
	 * saved broadcast mode with detail as the default.
	 */
	private void restoreBroadcastMode() {
		updateBroadcastButtons(AmapRouteActivity.isMuteMode ?
				3 : PreferenceUtil.getInt(this.context, "SCALE_BROADCAST_CHANGE", BroadcastMode.DETAIL));
		if((null != navigationStatusBarView) &&(null != navigationStatusBarView.getVolumeView())){
			navigationStatusBarView.getVolumeView().updateMuteMode();
		}
	}

	/**
	 * Resets the panels for the start of navigation. It hides the caption, shows the remaining and
	 * arrival rows, sets the landscape label for emulator or GPS, and sets the refresh and speed
	 * visibility from the mode and navi type.
	 */
	private void updateNaviPanels() {

		this.keepOnCaption.setVisibility(View.GONE);
		this.remainingInfoLayout.setVisibility(View.VISIBLE);
		this.expectInfoLayout.setVisibility(View.VISIBLE);
		this.settingsLandText.setText(this.naviType == NaviType.EMULATOR ? "暂停" : "设置");
		this.refreshButton.setVisibility((this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT)
				&& (this.naviType == NaviType.GPS) ? View.VISIBLE
				: View.GONE);
		this.naviView.setSpeedViewVisibility((this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT)
				&& (this.naviType == NaviType.GPS) ? View.VISIBLE
				: View.GONE);

		landInfoLayout.updateEmulatorInfo(emulatorSpeedLevel);
		landInfoLayout.updateLandContinueLayout(naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, naviType);
		landInfoLayout.setGPSViewVisible(NaviType.EMULATOR != naviType);
		portInfoLayout.setGPSViewVisible(NaviType.EMULATOR != naviType);
		updateRoadNameVisibility();
		updateNaviInfoVisibility();

	}

	/**
	 * Places the notice under the portrait cross image, using the bottom of the options' vertical
	 * rectangle when set and 40 percent of the screen minus a0.c(1) otherwise. For example, a 1920
	 * px height without a rectangle gives 768 minus a0.c(1), plus a0.c(6) or a0.c(segment + 6).
	 */
	private void updateForbiddenMargin() {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.forbiddenLayout
				.getLayoutParams();
		int crossImageBottom = 0;
		if ((this.crossImageShown) && (!this.landscape)) {
			Rect crossRect = this.viewOptions.getEyrieCrossVertical();
			if (crossRect != null) {
				crossImageBottom = crossRect.bottom;
			} else {
				crossImageBottom = (int) (this.screenHeight * 0.4) - com.amap.api.col._3nsl.a0
						.c(this.context, 1);
			}
		}
		if (this.intervalSegmentVisible) {
			layoutParams.topMargin = (com.amap.api.col._3nsl.a0.c(
					this.context, this.intervalSegmentValue + 6) + crossImageBottom);
		} else {
			layoutParams.topMargin = (com.amap.api.col._3nsl.a0
					.c(this.context, 6) + crossImageBottom);
		}
		layoutParams.leftMargin = com.amap.api.col._3nsl.a0.c(this.context, 18);
		this.forbiddenLayout.setLayoutParams(layoutParams);
	}

	/**
	 * The central relayout for cross-image and orientation changes. It first resizes the info
	 * panels, then recomputes the center, driveway, panels, road name, containers, notice,
	 * preview, logo and speed view. updateMapCenter must run before the driveway and road-name
	 * margins, which derive from mapCenterX.
	 */
	private void updateLayouts() {
		this.landInfoLayout.expandNaviInfo(!this.crossImageShown);
		this.portInfoLayout.expandNaviInfo(!this.crossImageShown);
		if (this.externalMode) {
			this.landscape = this.naviView.isOrientationLandscape();
		}
		if (this.crossImageShown) {
			this.roadSwitchesContainer.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams;
			if (this.landscape) {
				layoutParams = (RelativeLayout.LayoutParams) this.landInfoLayout
						.getLayoutParams();
				// With the cross image, landscape narrows the info panel to half the screen at
				// landPanelHeight, and portrait collapses it to portCollapsedHeight.
				layoutParams.width = (this.screenWidth / 2);
				layoutParams.height = landPanelHeight;
				this.landInfoLayout.setVisibility(View.VISIBLE);
				this.landInfoLayout.setLayoutParams(layoutParams);
				this.portInfoLayout.setVisibility(View.GONE);
				if (this.screenHeight > this.screenWidth) {
					NaviLogger.log("layoutErr",
							"onCrossOrOrientationChange err");
				}
			} else {
				layoutParams = (RelativeLayout.LayoutParams) this.portInfoLayout
						.getLayoutParams();
				layoutParams.height = portCollapsedHeight;
				this.portInfoLayout.setVisibility(View.VISIBLE);
				this.portInfoLayout.setLayoutParams(layoutParams);
				this.landInfoLayout.setVisibility(View.GONE);
			}
		} else {
			this.roadSwitchesContainer.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams;
			if (this.landscape) {
				layoutParams = (RelativeLayout.LayoutParams) this.landInfoLayout
						.getLayoutParams();
				layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				layoutParams.width = landPanelWidth;
				this.landInfoLayout.setLayoutParams(layoutParams);
				this.landInfoLayout.setVisibility(View.VISIBLE);
				this.portInfoLayout.setVisibility(View.GONE);
			} else {
				layoutParams = (RelativeLayout.LayoutParams) this.portInfoLayout
						.getLayoutParams();
				layoutParams.height = portPanelHeight;
				this.portInfoLayout.setVisibility(View.VISIBLE);
				this.portInfoLayout.setLayoutParams(layoutParams);
				this.landInfoLayout.setVisibility(View.GONE);
			}
		}
		if (this.externalMode) {
			updateInfoLayoutVisibility();
			updateRoadSwitchVisibility();
		}
		updateMapCenter();
		updateDriveWayMargin();
		updateNaviInfoVisibility();
		updateRoadNameMargin();
		updateTimeAndKmVisibility();
		updateMiddleContainerVisibility();
		updateForbiddenVisibility();
		updatePreviewButtonVisibility();
		updateLogoMargins();
		this.naviView.layoutSpeed(this.crossImageShown, this.landscape,
				this.screenWidth, this.screenHeight);
		this.containerGroup.requestLayout();
	}

	/**
	 * Synchronized, and reached from both updateNaviInfo and the time-change callback. With ETA
	 * show mode 1 and a via point, the line hides, as updateRemainingInfo then shows via-point
	 * values. Otherwise the texts from a0.m, a0.q and a0.n are joined, and only a0.q's text is
	 * skipped when it is null.
	 */
	private synchronized void updateEtaText(InnerNaviInfo localInnerNaviInfo) {
		if (localInnerNaviInfo == null) {
			return;
		}
		try {
			AMapNaviToViaInfo viaInfo = getToViaInfo(localInnerNaviInfo);
			if (AMapNavi.getInstance(context).getNaviSetting().getEtaShowMode() == 1
					&& viaInfo != null) {
				etaText.setVisibility(View.GONE);
			} else {
				boolean is24HourFormat = DateFormat.is24HourFormat(context);
				StringBuffer stringBuffer = new StringBuffer();
				String firstPart = com.amap.api.col._3nsl.a0
						.m(localInnerNaviInfo.getPathRetainTime());
				stringBuffer.append(firstPart);
				String part = com.amap.api.col._3nsl.a0.q(
						is24HourFormat, localInnerNaviInfo.getPathRetainTime());
				if (part != null) {
					stringBuffer.append(part);
				}
				part = com.amap.api.col._3nsl.a0.n(
						localInnerNaviInfo.getPathRetainTime(), is24HourFormat);
				stringBuffer.append(part);
				etaText.setVisibility(View.VISIBLE);
				etaText.setText(stringBuffer.toString());
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}

	}

	/**
	 * With ETA show mode 1 and a via point, the time, distance and light count refer to the first
	 * via point. Otherwise they refer to the whole remaining route.
	 */
	private void updateRemainingInfo(NaviInfo paramNaviInfo) {

		try {
			int tripTime;
			int tripDistance;
			int trafficLightCount;
			AMapNaviToViaInfo viaInfo = getToViaInfo(paramNaviInfo);
			if (AMapNavi.getInstance(this.context).getNaviSetting()
					.getEtaShowMode() == 1 && viaInfo != null) {
				tripTime = viaInfo.getTime();
				tripDistance = viaInfo.getDistance();
				trafficLightCount = viaInfo.getTrafficlightNum();
			} else {
				tripTime = paramNaviInfo.getPathRetainTime();
				tripDistance = paramNaviInfo.getPathRetainDistance();
				trafficLightCount = paramNaviInfo.getRouteRemainLightCount();
			}

            String timeText = com.amap.api.col._3nsl.a0.z(tripTime);
            int textLength = timeText.length() + String.valueOf(tripDistance).length();
			// Longer texts get smaller font sizes
			int scaleAdjust = textLength < 15 ? (textLength > 13 ? 2 : 0) : 4;
			// The length counts the time text plus the distance's digits. Up to 13 characters
			// keeps sizes 23 and 15, 14 gives 21 and 13, and 15 or more gives 19 and 11. For
			// example, an 8-character time with distance 12345 totals 13.
			int adjustedLargeSize = 23 - scaleAdjust;
			int adjustedSmallSize = 15 - scaleAdjust;
			if (this.remainingDistanceText != null) {
                this.remainingDistanceText.setText(com.amap.api.col._3nsl.a0.d(tripDistance, adjustedLargeSize, adjustedSmallSize));
            }

			if (this.remainingTimeText != null) {
                this.remainingTimeText.setText(com.amap.api.col._3nsl.a0.e(timeText, adjustedLargeSize, adjustedSmallSize));
            }

			if (this.trafficLightCountText != null) {
				// The light count hides when none remain or when the distance is 100000 or more.
				if (trafficLightCount <= 0 || tripDistance >= 100000) {
					this.trafficLightCountText.setVisibility(View.GONE);
					this.trafficLightIcon.setVisibility(View.GONE);
				} else {
					this.trafficLightCountText.setVisibility(View.VISIBLE);
					this.trafficLightIcon.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = this.trafficLightIcon.getLayoutParams();
					// The light icon is a square of a0.c(large size minus 5), so it shrinks
					// together with the text.
					params.width = (params.height = com.amap.api.col._3nsl.a0.c(context, adjustedLargeSize - 5));
					this.trafficLightIcon.setLayoutParams(params);
					this.trafficLightCountText.setText(com.amap.api.col._3nsl.a0.f(String.valueOf(trafficLightCount), adjustedLargeSize, "", 0));
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Returns the first via-point info, or null when the info or its array is missing or empty.
	 */
	private static AMapNaviToViaInfo getToViaInfo(NaviInfo naviInfo) {
		return naviInfo == null || naviInfo.getToViaInfo() == null || naviInfo.getToViaInfo().length <= 0 ? null : naviInfo.getToViaInfo()[0];
	}

	private void updateCustomBottomVisibility() {

		if (this.customBottomContainer.getChildCount() > 0){
			this.customBottomContainer.setVisibility(this.landscape ? View.GONE
					: View.VISIBLE);
		}
	}

	/**
	 * Location type 1 shows a placeholder instead of a number. Other speeds are truncated, so 59.9
	 * shows 59. A null location throws and is caught.
	 */
	public final void updateSpeed(AMapNaviLocation paramAMapNaviLocation) {
		try {
			if (1 == paramAMapNaviLocation.getLocationType()) {
				this.naviView.setSpeed("--");
				return;
			}
			this.naviView.setSpeed(String.valueOf((int) paramAMapNaviLocation
					.getSpeed()));
		} catch (final Exception localException) {
			localException.printStackTrace();
		}
	}

	/**
	 * In external mode the value is passed through. Otherwise 1 selects north-up, 2 selects
	 * car-up, and any other value leaves the mode unchanged. The padding is recomputed in every
	 * case.
	 */
	public final void setNaviMode(int mode) {
		if (externalMode) {
			this.naviView.setNaviMode(mode);
		} else if (mode == 1) {
			this.naviView.setNaviMode(AMapNaviView.NORTH_UP_MODE);
		} else if (mode == 2) {
			this.naviView.setNaviMode(AMapNaviView.CAR_UP_MODE);
		}
		updateMapPadding();
	}

	/**
	 * Applies the stored preferences to viewOptions and pushes them to naviView. Auto zoom
	 * defaults to on, day/night to AUTO, direction to 2, and the broadcast mode to detail unless
	 * muted. Each value is then reported to the callback in its own try, so one failing callback
	 * does not skip the others.
	 */
	private void updateViewOptionsDefaults() {

		// Replaces any route overlay options already in viewOptions, including ones supplied
		// through enableExternalMode. Custom traffic textures and point and car bitmaps are set
		// only for the c0 view.
		viewOptions.setRouteOverlayOptions(new RouteOverlayOptions());
		if (naviView instanceof com.amap.api.col._3nsl.c0) {
			RouteOverlayOptions options = viewOptions
					.getRouteOverlayOptions();
			options.setSmoothTraffic(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_green));
			options.setUnknownTraffic(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture));
			options.setSlowTraffic(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_slow));
			options.setJamTraffic(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_bad));
			options.setVeryJamTraffic(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_grayred));
			options.setPassRoute(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_pass_custtexture));
			viewOptions.setStartPointBitmap(NaviEnvironment.getStartPointBitmap());
			viewOptions.setEndPointBitmap(BitmapFactory.decodeResource(
					resources, com.amap.api.navi.R.drawable.amap_navi_end_point));
			viewOptions.setCarBitmap(BitmapFactory.decodeResource(resources,
					com.amap.api.navi.R.drawable.amap_navi_lbs_navi_car));
		}
		boolean mapAutoZoomMode = PreferenceUtil.getBoolean(context,
				"SCALE_AUTO_CHANGE", true);
		this.viewOptions.setAutoChangeZoom(mapAutoZoomMode);

		boolean crossImageDisplay = AmapNaviPage.getInstance()
				.isShowCrossImage();
		this.viewOptions.setRealCrossDisplayShow(crossImageDisplay);
		this.viewOptions.setModeCrossDisplayShow(crossImageDisplay);
		this.viewOptions.setEyrieCrossDisplay(crossImageDisplay);

		this.viewOptions.setTrafficLine(AmapNaviPage.getInstance()
				.isTrafficEnable());
		this.viewOptions.setAutoLockCar(true);

		// The leader line is turned on only in page mode.
		if (!externalMode) {
			this.viewOptions.setLeaderLineEnabled(Color.RED);
		}

		int dayNightMode = PreferenceUtil.getInt(
				context, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
		this.viewOptions.setMapStyle(MapStyle.getEnum(dayNightMode),null);
		this.viewOptions.setAfterRouteAutoGray(true);
		this.viewOptions.setTilt(35);
		this.viewOptions.setDrawBackUpOverlay(AmapNaviPage
				.getInstance().isDrawBackUpOverlay());
		this.naviView.setViewOptions(this.viewOptions);
		this.naviView.showArrowOnRoute(false);
		int broadcastMode;
		if (AmapRouteActivity.isMuteMode) {// 静音模式
			broadcastMode = 3;
		} else {
			broadcastMode = PreferenceUtil.getInt(
					context, "SCALE_BROADCAST_CHANGE", BroadcastMode.DETAIL);
		}

		updateBroadcastButtons(broadcastMode);

		// The default direction is 2, which setNaviMode maps to car-up outside external mode.
		int direction = PreferenceUtil.getInt(context,
				"CAR_DIRECTION_MODE", 2);
		setNaviMode(direction);

		// The callback is told the values just applied. The broadcast mode is reported as 3
		// whenever mute is on.
		INaviInfoCallback callback = AmapNaviPage.getInstance()
				.getCallback();
		if (callback != null) {
			try {
				callback.onScaleAutoChanged(mapAutoZoomMode);
			} catch (final Exception localException1) {
				localException1.printStackTrace();
			}
			try {
				callback.onDayAndNightModeChanged(dayNightMode);
			} catch (final Exception localException2) {
				localException2.printStackTrace();
			}
			try {
				callback.onNaviDirectionChanged(direction);
			} catch (final Exception localException3) {
				localException3.printStackTrace();
			}
			try {
				callback.onBroadcastModeChanged(AmapRouteActivity.isMuteMode ? 3 : broadcastMode);
			} catch (final Exception localException4) {
				localException4.printStackTrace();
			}
			try {
				if (AmapRouteActivity.isMuteMode) {
					callback.onStopSpeaking();
				}
			} catch (final Exception localException5) {
				localException5.printStackTrace();
			}

		}
	}

	/**
	 * Overview with a custom rectangle uses that rectangle as it is. Otherwise landscape padding
	 * clears the left info panel with landPanelWidth plus a0.c(68), and portrait top padding
	 * clears the header and, while the cross image shows, crossImageOffset. All four Rect fields
	 * hold padding amounts, not coordinates.
	 */
	private void updateMapPadding() {
		Rect paddingRect = null;
		RouteOverlayOptions options = viewOptions.getRouteOverlayOptions();
		if (options != null && options.getRect() != null
				&& naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
			paddingRect = options.getRect();
		} else if (landscape) {
			int left = landPanelWidth
					+ com.amap.api.col._3nsl.a0.c(context,
							5 + 63);
			int right = com.amap.api.col._3nsl.a0.c(context, 40);
			int top = com.amap.api.col._3nsl.a0.c(context, 58);
			int bottom = com.amap.api.col._3nsl.a0.c(context, 65);
			paddingRect = new Rect(left, top, right, bottom);
		} else {
			// For example, portPanelHeight 342 with crossImageOffset 768 gives a top padding of
			// 342 + a0.c(68) + 768 while the cross image shows.
			int offset = crossImageShown ? crossImageOffset : 0;
			int left = com.amap.api.col._3nsl.a0.c(context, 65);
			int right = com.amap.api.col._3nsl.a0.c(context, 65);
			int top = portPanelHeight + com.amap.api.col._3nsl.a0.c(context, 68) + offset;
			int bottom = com.amap.api.col._3nsl.a0.c(context, 120);
			paddingRect = new Rect(left, top, right, bottom);
		}
		naviView.setMapViewPadding(paddingRect, viewWidth, viewHeight);
	}


	/**
	 * Static, with a weak reference, so pending messages do not keep the view alive. It is bound
	 * to the main looper, so messages run on the UI thread whatever thread posts them.
	 */
	private static final class UiHandler extends Handler {
		private WeakReference<LbsNaviView> viewRef;

		UiHandler(LbsNaviView view) {
			super(Looper.getMainLooper());
			this.viewRef = new WeakReference<>(view);
		}

		// 1: broadcast popup countdown tick, 2: countdown stopped, 3: hide the exit panel
		@Override
		public final void handleMessage(Message msg) {
			try {
				LbsNaviView view = this.viewRef.get();
				if (view == null) {
					return;
				}
				int what = msg.what;
				// Each tick advances the popup countdown. At 0, all messages are cleared and the
				// popup is dismissed, and its dismiss listener sends message 2. Because autoPopUp
				// is still true at that moment, one more tick is queued; message 2 runs before it
				// and sets autoPopUp false, so that tick does not reschedule.
				if (what == 1) {
					BroadcastSettingPopup.tickCountdown();
					if (BroadcastSettingPopup.getCountdown() == 0) {
						removeCallbacksAndMessages(null);
						view.broadcastPopup.dismiss();
					}
					if (view.autoPopUp) {
						sendEmptyMessageDelayed(1, 1000L);
					}
				} else if (what == 2) {
					// Runs from the popup's dismiss listener. It stops the countdown and ends the
					// tick chain.
					BroadcastSettingPopup.stopCountdown();
					view.autoPopUp = false;
				} else if (what == 3) {
					view.hideExitPanel();
				}
			} catch (final Throwable localThrowable) {
				localThrowable.printStackTrace();
			}
		}
	}

}
