/*
 * Wraps a navigation core, a built-in GPS provider and an optional voice broadcaster behind the
 * NaviApi methods, and forwards route calculation, guidance control, voice and configuration calls
 * to them. The constructor builds all three, reads defaults from NaviConfigReader and hands the
 * GPS provider to the core. After that, most methods do nothing, or return false, null or -1,
 * whenever naviCore is null, which happens if construction failed or after destroy. Location
 * updates reach the core through setLocation, either from the provider via onLocationChanged or
 * from callers via setExtraGPSData, and the externalLocation flag decides which path is live.
 * Navigation starts only while getNaviType reports NONE. destroy releases GPS, core and voice, and
 * resets the static NaviGlobalFlags that every engine shares.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviNetWorkProxy;
import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.amap.mapcore.MsgProcessor;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.config.AMapBuildConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class NaviEngine implements NaviApi {
   /**
    * Application context stored by the constructor, used for config reads, system services, stat
    * events and the session holder.
    */
   private Context context;
   /**
    * Target of nearly every call. It is null if the constructor threw before building it, and
    * destroy sets it back to null, so later calls fall through to their default results.
    */
   private NaviCore naviCore;
   /**
    * Created only on API 21 and above. Below that it stays null, and every voice and TTS-listener
    * method is a no-op. destroy calls destroy on it but keeps the reference.
    */
   private VoiceBroadcaster voiceBroadcaster;
   /**
    * Built by reflection late in the constructor, so it stays null if any earlier step threw.
    */
   private NaviSetting naviSetting;
   /**
    * Guards aimless mode so that repeated start or stop calls act only once. It changes only when
    * naviCore exists at the time of the call.
    */
   private boolean aimlessMode = false;
   /**
    * Built-in location source. The constructor registers this engine as its listener so that it
    * can call back into onLocationChanged and onNmeaReceived. destroy releases it and sets it to
    * null.
    */
   private GpsProvider gpsProvider;
   /**
    * Set once isGpsProviderAvailable has read the provider list successfully. From then on,
    * gpsProviderValue is returned without querying LocationManager again.
    */
   private boolean isGpsProviderCached = false;
   private boolean gpsProviderValue = false;
   /**
    * When true, built-in updates are dropped in onLocationChanged and only setExtraGPSData feeds
    * the core. It also stops startNavi from starting built-in GPS. It changes only through
    * setIsUseExtraGPSData.
    */
   private boolean externalLocation = false;

   /**
    * Initialises the engine from the application context, so the engine never keeps an Activity
    * alive. The native library is loaded before naviCore is built, and GPS is started and
    * registered before it is handed to the core as its GPS provider. If any step throws, the error
    * is only reported. Later fields then stay null, and every method must tolerate that.
    */
   public NaviEngine(Context context) {
      try {
         this.context = context.getApplicationContext();
         // These static initialisers run in a fixed order before NaviCore is constructed. If one
         // throws, the catch block skips everything after it, including naviCore, gpsProvider,
         // naviSetting and the session registration.
         NaviEnvironment.init(this.context);
         loadNativeLibrary(this.context);
         AMapNaviCoreManager.setCustomCloudControlEnable(com.amap.api.col._3nsl.a0.c);
         NaviLogger.init(this.context);
         com.amap.api.col._3nsl.w1.a().c(this.context);
         com.amap.api.col._3nsl.z.a(this.context);
         NaviInitializer.init(this.context);
         // naviCore must exist before any of the configuration setters below.
         this.naviCore = new NaviCore(this.context);
         this.gpsProvider = new GpsProvider(this.context);
         // The engine implements the provider's callbacks itself, so location and NMEA data flow
         // straight from the provider into this class before reaching the core.
         this.gpsProvider.setListener(this);
         this.gpsProvider.start();
         this.gpsProvider.register();
         this.naviCore.setGpsProvider(this.gpsProvider);

         // Every key has a fallback, so a missing config entry still configures the core. With no
         // entries, grid cross is on and the ride, walk and truck distance limits are enabled at
         // 1200, 100 and 5000.
         boolean requestGridCross = NaviConfigReader.getBoolean(context, "request_grid_cross_able", true);
         boolean rideLimitEnabled = NaviConfigReader.getBoolean(context, "route_dis_limit_ride_able", true);
         boolean walkLimitEnabled = NaviConfigReader.getBoolean(context, "route_dis_limit_walk_able", true);
         boolean truckLimitEnabled = NaviConfigReader.getBoolean(context, "route_dis_limit_truck_able", true);
         int rideLimitMax = NaviConfigReader.getInt(context, "route_dis_limit_ride_max", 1200);
         int walkLimitMax = NaviConfigReader.getInt(context, "route_dis_limit_walk_max", 100);
         int truckLimitMax = NaviConfigReader.getInt(context, "route_dis_limit_truck_max", 5000);
         this.naviCore.setRequestGridCross(requestGridCross);
         // The restriction ids 1, 2 and 5 are paired here with the ride, walk and truck keys
         // respectively, so a changed id must move together with its two keys.
         this.naviCore.setRouteRestriction(1, rideLimitEnabled, rideLimitMax);
         this.naviCore.setRouteRestriction(2, walkLimitEnabled, walkLimitMax);
         this.naviCore.setRouteRestriction(5, truckLimitEnabled, truckLimitMax);

         // Of the cloud-control flags below, only pos_custom_config_able and
         // car_network_locate_able default to true. Every other one is off unless the config sets
         // it.
         boolean posCustomConfig = NaviConfigReader.getBoolean(context, "pos_custom_config_able", true);
         this.naviCore.setExternalCloudControlEnable(posCustomConfig);
         boolean yawOpt = NaviConfigReader.getBoolean(context, "pos_yaw_opt_able", false);
         boolean routingTilesDownload = NaviConfigReader.getBoolean(context, "pos_routingtiles_download_able", false);
         boolean carNetworkLocate = NaviConfigReader.getBoolean(context, "car_network_locate_able", true);
         boolean networkOpt = NaviConfigReader.getBoolean(context, "pos_network_opt_able", false);
         boolean snrDownload = NaviConfigReader.getBoolean(context, "pos_snr_download_able", false);
         boolean beltwayDownload = NaviConfigReader.getBoolean(context, "pos_beltway_download_able", false);
         boolean simpleLog = NaviConfigReader.getBoolean(context, "pos_simple_log_able", false);
         boolean detailLogWrite = NaviConfigReader.getBoolean(context, "pos_detail_log_write_able", false);
         boolean detailLogUpload = NaviConfigReader.getBoolean(context, "pos_detail_log_upload_able", false);
         // The nine flags are passed by position, so their order must match the parameter order of
         // setInnerCloudControl exactly.
         this.naviCore.setInnerCloudControl(yawOpt, routingTilesDownload, carNetworkLocate, networkOpt, snrDownload, beltwayDownload, simpleLog, detailLogWrite, detailLogUpload);

         // NaviSetting's only constructor takes the SDK's obfuscated type 3nl.gs, which Java source cannot name; it gets no core
         this.naviSetting = (NaviSetting) NaviSetting.class.getConstructors()[0].newInstance(this.context, null);
         // VoiceBroadcaster is only created and initialised from LOLLIPOP on, which is why every
         // voice method checks for null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.voiceBroadcaster = VoiceBroadcaster.getInstance(context);
            this.voiceBroadcaster.init();
         }
         // The engine is published to NaviSessionHolder only after the core, GPS and settings
         // exist. If construction fails earlier, no active engine is set.
         NaviSessionHolder.activeEngine = this;
         com.amap.api.col._3nsl.z.j(context);
         com.amap.api.col._3nsl.z.f(context);
         com.amap.api.col._3nsl.z.m(context);
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "init");
      }

   }

   /**
    * Reads the process-wide flag that setUseInnerVoice writes and destroy clears, so it reflects
    * the last engine that changed it rather than this instance.
    */
   public static boolean isInnerVoiceEnabled() {
      return NaviGlobalFlags.innerVoiceEnabled;
   }

   /**
    * Posts message 35 carrying whether GPS can actually be used. GPS counts as usable only if a
    * "gps" provider exists and it is switched on. Before API 19 that is checked with
    * isProviderEnabled. From API 19 the secure location_mode setting is read instead, where off
    * and battery saving both count as unavailable. Failures are reported, and no message is sent.
    */
   private void checkGpsEnabled() {
      try {
         LocationManager locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
         // Starts from the cached provider check, so a device without a gps provider is reported
         // as unavailable whatever the switches say.
         boolean gpsEnabled = this.isGpsProviderAvailable(locationManager);
         // Example: on API 28 with the gps provider present and location mode set to high
         // accuracy, gpsEnabled stays true. With battery saving, it becomes false even though the
         // provider exists.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
               gpsEnabled = false;
            }
         } else {
            // battery saving mode uses no GPS
            int locationMode = Settings.Secure.getInt(this.context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            if (locationMode == Settings.Secure.LOCATION_MODE_OFF || locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
               gpsEnabled = false;
            }
         }

         // The boolean travels as the message object to the handler behind MessageDispatcher.
         // Nothing is returned to the caller of checkGpsEnabled.
         Message message = MessageDispatcher.getInstance().obtainMessage(35, gpsEnabled);
         message.sendToTarget();
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "onGpsCheck");
      }
   }

   /**
    * Static helper that needs no engine instance. If the converter throws, the error is reported
    * and 0 is returned as the strategy value.
    */
   public static int convertStrategy(boolean ignoreDirection, boolean ignoreCost, boolean avoidHighway, boolean preferHighway) {
      try {
         return StrategyConverter.convert(ignoreDirection, ignoreCost, avoidHighway, preferHighway);
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "strategyConvert");
         return 0;
      }
   }

   /**
    * Shared sink for both location paths. coordType is passed through unchanged, so each caller
    * states the coordinate system of its own data.
    */
   private void setLocation(int coordType, AMapLocation location) {
      try {
         // Dereferencing location first turns a null argument into an exception that the catch
         // block reports, before the core is touched.
         location.toString();
         if (this.naviCore != null) {
            this.naviCore.setGpsInfo(coordType, location);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "setLocation");
      }

   }

   /**
    * Static, so it runs before any instance field exists. It is called from the constructor ahead
    * of NaviCore construction.
    */
   private static void loadNativeLibrary(Context context) {
      try {
         // The static isSoLoaded flag makes the library load once per process, even when several
         // engines are created. It is set only after loadLibrary returns, so a failed load is
         // tried again by the next engine.
         if (!AMapBuildConfig.isSoLoaded) {
            System.loadLibrary(AMapBuildConfig.SO_FILENAME);
            AMapBuildConfig.isSoLoaded = true;
         }
         // Native info is initialised only when the provider reports it available. Otherwise this
         // step is skipped silently, and the library load above still counts.
         if (NativeInfoProvider.getInstance(com.amap.api.col._3nsl.a0.g()).isAvailable(context)) {
            MsgProcessor.nativeInitInfo(context, NativeInfoProvider.getInstance(com.amap.api.col._3nsl.a0.g()).getInfo(context), "navi", "10.0.700", "10.0.700", com.amap.api.col._3nsl.a0.a);
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AeUtil", "loadLib");
      }
   }

   // timeouts below 3000 ms are raised to 3000 ms
   public static void setConnectionTimeout(int timeoutMs) {
      try {
         if (timeoutMs < 3000) {
            timeoutMs = 3000;
         }
         com.amap.api.navi.core.network.b.b = timeoutMs;
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "setConnectionTimeout");
      }
   }

   /**
    * Same clamp as setConnectionTimeout: 1000 becomes 3000 and 5000 is kept. The value goes to a
    * static field, so it applies to every engine in the process.
    */
   public static void setSoTimeout(int timeoutMs) {
      try {
         if (timeoutMs < 3000) {
            timeoutMs = 3000;
         }
         com.amap.api.navi.core.network.b.a = timeoutMs;
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "setSoTimeout");
      }
   }

   /**
    * Example: on the first call with providers [network, gps], gpsProviderValue becomes true and
    * is cached. A null list counts as no gps provider. If getAllProviders throws, nothing is
    * cached, the previous value (false initially) is returned, and the next call queries again.
    */
   private boolean isGpsProviderAvailable(LocationManager locationManager) {
      try {
         if (this.isGpsProviderCached) {
            return this.gpsProviderValue;
         }

         List<String> providers = locationManager.getAllProviders();
         this.gpsProviderValue = providers != null && providers.contains(LocationManager.GPS_PROVIDER);
         this.isGpsProviderCached = true;
      } catch (Throwable th) {
         th.printStackTrace();
      }

      return this.gpsProviderValue;
   }

   /**
    * The walk, ride and electric bike methods share the calculateTravelRoute family and differ
    * only in the last argument: 3 for walk, 2 for ride and 4 for e-bike. Each returns false when
    * there is no core or the core throws.
    */
   public final boolean calculateWalkRoute(NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRoute(end, 3);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateWalkRoute");
      }

      return false;
   }

   /**
    * Unlike most forwards, this one has no try block, so an exception from the core reaches the
    * caller.
    */
   public final void enableTrafficSignal(String key) {
      if (this.naviCore != null) {
         this.naviCore.enableTrafficSignal(key);
      }

   }

   /**
    * Same as calculateWalkRoute but with an explicit start point, routed through
    * calculateTravelRouteBetween with travel type 3.
    */
   public final boolean calculateWalkRouteByPoints(NaviLatLng start, NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteBetween(start, end, 3);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateWalkRoute");
      }

      return false;
   }

   /**
    * Silently ignored before API 21, when no broadcaster exists. Like the other broadcaster
    * setters, it has no try block.
    */
   public final void setVoiceEnabled(boolean enabled) {
      if (this.voiceBroadcaster != null) {
         this.voiceBroadcaster.setVoiceEnabled(enabled);
      }

   }

   /**
    * The strategy is unwrapped with getValue. A null strategy therefore throws inside the try, is
    * reported, and yields false.
    */
   public final boolean calculateWalkRoutePoi(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteByPoi(from, to, strategy.getValue(), 3);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateWalkRoute POI");
      }

      return false;
   }

   /**
    * Asks the core to announce the current guidance again. The result is the core's answer, or
    * false with no core or on an exception.
    */
   public final boolean readNaviInfo() {
      try {
         if (this.naviCore != null) {
            return this.naviCore.playNaviManual();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "readNaviInfo");
      }

      return false;
   }

   /**
    * The integer strategy goes to the core unchanged. Values can be built with convertStrategy.
    */
   public final boolean calculateDriveRouteWithWaypoints(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateDriveRoute(from, to, wayPoints, strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateDriveRoute4");
      }

      return false;
   }

   /**
    * Routes to selectRouteBeforeNavi, so it picks among computed routes ahead of guidance rather
    * than switching the main path during it, which is what selectMainPathId does.
    */
   public final boolean selectRouteId(int pathID) {
      try {
         if (this.naviCore != null) {
            return this.naviCore.selectRouteBeforeNavi(pathID);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "selectRouteId");
      }

      return false;
   }

   /**
    * Results go to the supplied listener rather than the engine's navi listeners. There is no try
    * block, so exceptions from the core propagate.
    */
   public final boolean calculateDriveRouteWithListener(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy, int travelType, AMapNaviIndependentRouteListener listener) {
      if (this.naviCore != null) {
         return this.naviCore.calculateIndependentRoute(from, to, wayPoints, strategy, travelType, listener);
      } else {
         return false;
      }
   }

   /**
    * Returns null both without a core and on an exception, so callers must handle null as well as
    * an empty list.
    */
   public final List<AMapTrafficStatus> getTrafficStatuses() {
      try {
         if (this.naviCore != null) {
            return this.naviCore.getTrafficStatuses();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "getTrafficStatuses");
      }

      return null;
   }

   /**
    * Waypoints sit between from and to in the argument order here, unlike the drive methods, where
    * waypoints follow the destination.
    */
   public final boolean calculateWalkRoutePoiWithWaypoints(NaviPoi from, List<NaviPoi> wayPoints, NaviPoi to, TravelStrategy strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRoutePois(from, wayPoints, to, strategy.getValue(), 3);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateWalkRoute POI");
      }

      return false;
   }

   /**
    * Plain forward without a try block, so exceptions from the core reach the caller.
    */
   public final void setShareBizScene(boolean enabled) {
      if (this.naviCore != null) {
         this.naviCore.setShareBizScene(enabled);
      }

   }

   /**
    * The drive variant identified by POI ids rather than coordinates. The ids and the waypoint id
    * list go to the core unchanged.
    */
   public final boolean calculateDriveRouteByPoiIds(String fromPoiId, String toPoiId, List<String> wayPoiIds, int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateDriveRouteByPoiId(fromPoiId, toPoiId, wayPoiIds, strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "calculateDriveRoute2");
      }

      return false;
   }

   /**
    * Returns the core's answer on whether the mode was accepted, or false with no core or on an
    * exception.
    */
   public final boolean setBroadcastMode(int mode) {
      try {
         if (this.naviCore != null) {
            return this.naviCore.setBroadcastMode(mode);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "setBroadcastMode");
      }

      return false;
   }

   /**
    * The start is left to the core. Only the destination id, waypoint ids and strategy are passed.
    */
   public final boolean calculateDriveRouteByPoiIdsWithoutStart(String toPoiId, List<String> wayPoiIds, int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateDriveRouteWithoutStart(toPoiId, wayPoiIds, strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "calculateDriveRoute3");
      }

      return false;
   }

   /**
    * Returns null without a core or on an exception. Otherwise it is whatever path the core
    * currently holds.
    */
   public final AMapNaviPath getNaviPath() {
      try {
         if (this.naviCore != null) {
            return this.naviCore.getCurrentNaviPath();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "getNaviPath");
      }

      return null;
   }

   /**
    * Example: with default config, playTTS("x", true) uses priority 1 and playTTS("x", false) uses
    * -2. If tts_custom_forcible is false, both use -2. If tts_custom_able is false, nothing is
    * queued and false is returned.
    */
   public final boolean playTTS(String text, boolean forcePlay) {
      try {
         if (!NaviConfigReader.getBoolean(this.context, "tts_custom_able", true)) {
            return false;
         }

         boolean forcible = NaviConfigReader.getBoolean(this.context, "tts_custom_forcible", true);
         SoundInfo soundInfo = new SoundInfo();
         soundInfo.text = text;
         soundInfo.type = -200;
         soundInfo.priority = forcePlay && forcible ? 1 : -2;
         soundInfo.uId = 0;
         // true means the sound info was handed to the core, not that it was spoken. Without a
         // core the method falls through to false.
         if (this.naviCore != null) {
            this.naviCore.playCustomTts(soundInfo);
            return true;
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "playTTS");
      }

      return false;
   }

   /**
    * The road type goes to the core unchanged. The no-argument overload below always passes 1.
    */
   public final void switchParallelRoad(int roadType) {
      try {
         if (this.naviCore != null) {
            this.naviCore.switchParallelRoad(roadType);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "switchParallelRoad");
      }

   }

   /**
    * Only end points, waypoints and strategy are given. The start is left to the core.
    */
   public final boolean calculateDriveRouteByPoints(List<NaviLatLng> endPoints, List<NaviLatLng> wayPoints, int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateDriveRouteMultiPoints(endPoints, wayPoints, strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateDriveRoute1");
      }

      return false;
   }

   /**
    * Returns the core's map of paths, or null without a core or on an exception.
    */
   public final HashMap<Integer, AMapNaviPath> getNaviPaths() {
      try {
         if (this.naviCore != null) {
            return this.naviCore.getMultipleNaviPaths();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "getNaviPaths");
      }

      return null;
   }

   /**
    * Lists allow several candidate start and end points. All three lists go to
    * calculateDriveRouteWithVia unchanged.
    */
   public final boolean calculateDriveRouteWithPoints(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints, List<NaviLatLng> wayPoints, int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateDriveRouteWithVia(startPoints, endPoints, wayPoints, strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateDriveRoute");
      }

      return false;
   }

   /**
    * Ignored before API 21. The volume value goes to the broadcaster unchanged, with no range
    * check here.
    */
   public final void setVoiceVolume(int volume) {
      if (this.voiceBroadcaster != null) {
         this.voiceBroadcaster.setVolume(volume);
      }

   }

   /**
    * Pushes a route already computed elsewhere, as JSON, into the core together with its
    * endpoints. There is no try block, so parse or core errors propagate.
    */
   public final boolean calculateDriveRouteFromJson(JSONObject routeJson, NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
      if (this.naviCore != null) {
         return this.naviCore.pushDriveRouteWithData(routeJson, from, to, wayPoints, strategy);
      } else {
         return false;
      }
   }

   /**
    * Returns null without a core or on an exception.
    */
   public final List<AMapNaviGuide> getNaviGuideList() {
      try {
         if (this.naviCore != null) {
            return this.naviCore.getNaviGuides();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "getNaviGuideList");
      }

      return null;
   }

   /**
    * Raw-bytes counterpart of calculateDriveRouteFromJson, with the same argument order and the
    * same lack of exception handling.
    */
   public final boolean calculateDriveRouteFromBytes(byte[] data, NaviPoi source, NaviPoi destination, List<NaviPoi> waypoints, int strategy) {
      if (this.naviCore != null) {
         return this.naviCore.pushDriveRouteWithRaw(data, source, destination, waypoints, strategy);
      } else {
         return false;
      }
   }

   /**
    * May return null if the constructor failed before the reflective construction. destroy does
    * not clear it.
    */
   public final NaviSetting getNaviSetting() {
      return this.naviSetting;
   }

   public final String getRouteVersion() {
      return this.naviCore != null ? this.naviCore.getRouteVersion() : null;
   }

   /**
    * The result only reports whether an exception occurred. With no provider, for example after
    * destroy, it still returns true without starting anything.
    */
   public final boolean startGps() {
      try {
         if (this.gpsProvider != null) {
            this.gpsProvider.start();
         }

         return true;
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "startGPS");
         return false;
      }
   }

   /**
    * The XML element and attribute methods forward type, path and names unchanged to the core and
    * have no try block.
    */
   public final void insertXmlElement(int type, String path, String name, String value) {
      if (this.naviCore != null) {
         this.naviCore.insertXmlElement(type, path, name, value);
      }

   }

   /**
    * Same result rule as startGps: true unless stop throws, even when no provider exists.
    */
   public final boolean stopGps() {
      try {
         if (this.gpsProvider != null) {
            this.gpsProvider.stop();
         }

         return true;
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "stopGPS");
         return false;
      }
   }

   public final void insertXmlElements(int type, String path, Map<String, String> elements) {
      if (this.naviCore != null) {
         this.naviCore.insertXmlElements(type, path, elements);
      }

   }

   /**
    * -1 marks the absence of a core. startNavi also reads this value for its stat event.
    */
   public final int getTravelType() {
      return this.naviCore != null ? this.naviCore.getTravelType() : -1;
   }

   /**
    * Exceptions are reported but not printed, unlike most methods here.
    */
   public final void selectMainPathId(long pathId) {
      try {
         if (this.naviCore != null) {
            this.naviCore.changeToMainPath(pathId);
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNaviCore", "selectMainPathID");
      }

   }

   /**
    * NONE is also what startNavi requires before it will start, so a missing core reads as idle.
    */
   public final int getNaviType() {
      return this.naviCore != null ? this.naviCore.getNaviType() : NaviType.NONE;
   }

   /**
    * Passing the voice broadcaster here is how setUseInnerVoice turns built-in voice off.
    */
   public final void removeAMapNaviListener(AMapNaviListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.removeNaviListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "removeAMapNaviListener");
      }

   }

   /**
    * The early return makes repeated calls cheap. The flag is cleared only when a core exists, so
    * without one the engine keeps reporting aimless mode as on.
    */
   public final void stopAimlessMode() {
      try {
         if (!this.aimlessMode) {
            return;
         }

         if (this.naviCore != null) {
            this.naviCore.stopCruise();
            this.aimlessMode = false;
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "stopAimlessMode");
      }

   }

   public final void removeAimlessModeListener(AimlessModeListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.removeAimlessModeListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "removeAimlessModeListener");
      }

   }

   /**
    * Reports the core's active flag, which onLocationChanged sets to true on every accepted
    * built-in update.
    */
   public final boolean isGuiding() {
      return this.naviCore != null ? this.naviCore.isNaviActive() : false;
   }

   public final void removeParallelRoadListener(ParallelRoadListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.removeParallelRoadListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "removeParallelRoadListener");
      }

   }

   /**
    * Shortcut for switchParallelRoad with road type 1. Errors are reported under AMapNavi instead
    * of AMapNaviCore.
    */
   public final void switchParallelRoad() {
      try {
         if (this.naviCore != null) {
            this.naviCore.switchParallelRoad(1);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "switchParallelRoad");
      }

   }

   /**
    * No-op before API 21, because no broadcaster exists to hold the listener.
    */
   public final void removeTTSPlayListener(TTSPlayListener listener) {
      try {
         if (this.voiceBroadcaster != null) {
            this.voiceBroadcaster.removeTTSPlayListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "removeTTSPlayListener");
      }

   }

   /**
    * Reflects the last setIsUseExtraGPSData call. It starts false, so built-in GPS feeds the core
    * by default.
    */
   public final boolean isExternalLocationEnabled() {
      return this.externalLocation;
   }

   /**
    * Catches only Exception and only prints it. An Error thrown by the core propagates, and
    * nothing is sent to ErrorReporter.
    */
   public final void setOnlineCarHailingXml(String xml) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setOnlineCarHailingXml(xml);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Exceptions are reported without a stack trace print.
    */
   public final void setMultipleRouteNaviMode(boolean enabled) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setMultiPathsNaviMode(enabled);
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNaviCore", "setMultipleRouteNaviMode");
      }

   }

   /**
    * Stops the broadcaster's current speech. It does nothing without a broadcaster, that is,
    * before API 21.
    */
   public final void stopSpeak() {
      try {
         if (this.voiceBroadcaster != null) {
            this.voiceBroadcaster.stopSpeak();
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "stopSpeak");
      }

   }

   /**
    * The type is passed to the core's manual traffic announcement unchanged. false without a core
    * or on an exception.
    */
   public final boolean readTrafficInfo(int type) {
      try {
         if (this.naviCore != null) {
            return this.naviCore.playTrManual(type);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "readTrafficInfo");
      }

      return false;
   }

   /**
    * Counterpart of stopSpeak, with the same API 21 dependency.
    */
   public final void startSpeak() {
      try {
         if (this.voiceBroadcaster != null) {
            this.voiceBroadcaster.startSpeak();
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "startSpeak");
      }

   }

   /**
    * Returns false without a core. Any exception from the core propagates.
    */
   public final boolean deleteCustomXmlElement(int type, String path, String name) {
      return this.naviCore != null ? this.naviCore.deleteCustomXmlElement(type, path, name) : false;
   }

   /**
    * Like the other Exception-only handlers, failures are printed but not reported.
    */
   public final void updateNaviGuides() {
      try {
         if (this.naviCore != null) {
            this.naviCore.updateNaviGuides();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Ride route to the given end, travel type 2, with the start left to the core.
    */
   public final boolean calculateRideRoute( NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRoute(end, 2);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateRideRoute");
      }

      return false;
   }

   /**
    * false whenever no broadcaster exists, so on older devices it never reports speech.
    */
   public final boolean isSpeaking() {
      if (this.voiceBroadcaster != null) {
         return this.voiceBroadcaster.isSpeaking();
      } else {
         return false;
      }
   }

   /**
    * Fixes from the built-in provider are ignored while external location is on. In that case
    * setExtraGPSData feeds the core instead. Coordinate type 2 marks these fixes as encrypted
    * (AMap) coordinates.
    */
   @Override
   public final void onLocationChanged( AMapLocation location) {
      try {
         if (this.externalLocation) {
            return;
         }

         this.setLocation(2, location);
         if (this.naviCore != null) {
            // Each accepted built-in update marks navigation active in the core. Updates dropped
            // by the external-location check never do.
            this.naviCore.setNaviActive(true);
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "onLocationChanged");
      }

   }

   /**
    * Ride route between two explicit points, travel type 2.
    */
   public final boolean calculateRideRouteByPoints(NaviLatLng start, NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteBetween(start, end, 2);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateRideRoute");
      }

      return false;
   }

   /**
    * NMEA sentences are forwarded even when external location is on, unlike location updates,
    * which that flag blocks.
    */
   @Override
   public final void onNmeaReceived(long timestamp, String nmea) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setLocNmeaInfo(timestamp, nmea);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "onNmeaReceived");
      }

   }

   /**
    * Ride POI route. A null strategy throws on getValue and ends in false.
    */
   public final boolean calculateRideRoutePoi(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteByPoi(from, to, strategy.getValue(), 2);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateRideRoute POI");
      }

      return false;
   }

   /**
    * Ride route through waypoints, with the same from, waypoints, to order as the walk variant and
    * travel type 2.
    */
   public final boolean calculateRideRoutePoiWithWaypoints(NaviPoi from, List<NaviPoi> wayPoints, NaviPoi to, TravelStrategy strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRoutePois(from, wayPoints, to, strategy.getValue(), 2);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateRideRoute POI");
      }

      return false;
   }

   public final String getRouteSdkVersion() {
      return this.naviCore != null ? this.naviCore.getRouteSdkVersion() : null;
   }

   /**
    * GPS is stopped, unregistered and released first, so the provider stops delivering updates
    * before the core they feed is destroyed. If any step throws, the remaining steps are skipped.
    */
   public final void destroy() {
      try {
         if (this.gpsProvider != null) {
            this.gpsProvider.stop();
            this.gpsProvider.unregister();
            this.gpsProvider.release();
            this.gpsProvider = null;
         }

         if (this.naviCore != null) {
            this.naviCore.destroy();
            this.naviCore = null;
         }

         if (this.voiceBroadcaster != null) {
            this.voiceBroadcaster.destroy();
         }

         // Clears the current registry entry and the static flags for the whole process. Another
         // engine still alive would see inner voice and the session flags reset.
         NaviRegistry.setCurrent(null);
         if (this.naviSetting != null) {
            this.naviSetting.destroy();
         }
         NaviGlobalFlags.sessionStarted = false;
         NaviGlobalFlags.sessionPrepared = false;
         NaviGlobalFlags.innerVoiceEnabled = false;
         NaviGlobalFlags.sendTtsText = false;
         NaviLogger.release();
         NaviSessionHolder.getInstance(this.context).clear();
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "destroy");
      }

   }

   /**
    * Exception-only handler: failures are printed, not reported.
    */
   public final void setLabelId(String labelId) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setLabelId(labelId);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Feeds a caller-supplied fix. The GPS provider maps to location type GPS, and any other
    * provider maps to AMAP. The optional "locationDetail" extra is copied across. The fix is
    * converted even when external location is off, but it is only passed to the core when
    * external location is on. A null location is ignored. coordType 2 marks encrypted (AMap)
    * coordinates.
    */
   public final void setExtraGPSData(int coordType, Location location) {
      if (location == null) {
         return;
      }

      try {
         // The conversion runs before the externalLocation check, so a malformed location is
         // reported even while external location is off.
         AMapLocation aMapLocation = new AMapLocation(location);
         if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
         } else {
            aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_AMAP);
         }

         Bundle extras = location.getExtras();
         aMapLocation.setLocationDetail(extras != null ? extras.getString("locationDetail") : null);

         if (!this.externalLocation) {
            return;
         }

         this.setLocation(coordType, aMapLocation);
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "setExtraGPSData");
      }

   }

   /**
    * Truck counterpart of setMultipleRouteNaviMode, with the same report-only error handling.
    */
   public final void setTruckMultipleRouteNaviMode(boolean enabled) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setTruckMultiPathsNaviMode(enabled);
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNaviCore", "setTruckMultipleRouteNaviMode");
      }

   }

   /**
    * Logged as a recalculate action. Returns the core's answer, or false without a core or on an
    * exception.
    */
   public final boolean reCalculateRoute(int strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:recalculate");
         if (this.naviCore != null) {
            return this.naviCore.reCalculateRoute(strategy);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "reCalculateRoute");
      }

      return false;
   }

   /**
    * Forwards to the core with no try block. The plural variant below takes a map of attributes
    * for the same path.
    */
   public final void configXmlElementAttrib(int type, String path, String name, String value) {
      if (this.naviCore != null) {
         this.naviCore.configXmlElementAttrib(type, path, name, value);
      }

   }

   /**
    * Electric bike route to the end point only, travel type 4.
    */
   public final boolean calculateEleBikeRouteWithoutStart(NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRoute(end, 4);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateEleBikeRoute without start");
      }

      return false;
   }

   public final void configXmlElementAttribs(int type, String path, Map<String, String> attributes) {
      if (this.naviCore != null) {
         this.naviCore.configXmlElementAttribs(type, path, attributes);
      }

   }

   /**
    * Electric bike route between two explicit points, travel type 4.
    */
   public final boolean calculateEleBikeRoute(NaviLatLng start, NaviLatLng end) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteBetween(start, end, 4);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateEleBikeRoute");
      }

      return false;
   }

   /**
    * Electric bike POI route, travel type 4. A null strategy throws on getValue and ends in false.
    */
   public final boolean calculateEleBikeRoutePoi(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
      try {
         NaviLogger.log("AMapNavi", "action:calculate");
         if (this.naviCore != null) {
            return this.naviCore.calculateTravelRouteByPoi(from, to, strategy.getValue(), 4);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "calculateEleBikeRoute POI");
      }

      return false;
   }

   /**
    * setUseInnerVoice also uses this to attach the voice broadcaster, so it can receive guidance
    * events.
    */
   public final void addAMapNaviListener(AMapNaviListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.addNaviListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "addAMapNaviListener");
      }

   }

   public final String getPushDataNaviVersion() {
      return this.naviCore != null ? this.naviCore.getPushDataNaviVersion() : null;
   }

   /**
    * Hands the caller's network proxy to the core. There is no try block.
    */
   public final void setNetWorkProxy(AMapNaviNetWorkProxy naviNetWorkProxyImpl) {
      if (this.naviCore != null) {
         this.naviCore.setNetWorkProxy(naviNetWorkProxyImpl);
      }

   }

   /**
    * Applies to emulated navigation only. The speed goes to setEmulatorSpeed unchanged.
    */
   public final void setEmulatorNaviSpeed(int speed) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setEmulatorSpeed(speed);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "setEmulatorNaviSpeed");
      }

   }

   public final void addAimlessModeListener(AimlessModeListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.addAimlessModeListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "addAimlessModeListener");
      }

   }

   /**
    * Plain forward without a try block.
    */
   public final void setPassengerAdiu(String adiu) {
      if (this.naviCore != null) {
         this.naviCore.setPassengerAdiu(adiu);
      }

   }

   public final void addParallelRoadListener(ParallelRoadListener listener) {
      try {
         if (this.naviCore != null) {
            this.naviCore.addParallelRoadListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "addParallelRoadListener");
      }

   }

   /**
    * Exception-only handler: failures are printed, not reported.
    */
   public final void setServiceAreaDetailsEnable(boolean enabled) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setServiceAreaDetailsEnable(enabled);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Listener registration lives on the broadcaster, so it is silently skipped before API 21.
    */
   public final void addTTSPlayListener(TTSPlayListener listener) {
      try {
         if (this.voiceBroadcaster != null) {
            this.voiceBroadcaster.addTTSPlayListener(listener);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "addTTSPlayListener");
      }

   }

   /**
    * Pauses through the core. resumeNavi reverses it.
    */
   public final void pauseNavi() {
      try {
         if (this.naviCore != null) {
            this.naviCore.pauseNavi();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "pauseNavi");
      }

   }

   public final void setAMapNaviOnlineCarHailingType(final AMapNaviOnlineCarHailingType hailingType) {
      try {
         if (this.naviCore != null) {
            // The core is updated before the stat event is built. Example: a type whose getValue
            // is 1 yields the data {"amap_navi_share":"1"}. A null type reaches the core and then
            // throws at getValue, which is reported.
            this.naviCore.setOnlineCarHailingType(hailingType);
         }

         final StatEvent statEvent = new StatEvent(this.context, "navi", "10.0.700", "O007");
         JSONObject eventData = new JSONObject();
         eventData.put("amap_navi_share", hailingType.getValue() + "");
         statEvent.setData(eventData.toString());
         StatReporter.report(statEvent, this.context);
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "setAMapNaviOnlineCarHailingType");
      }

   }

   public final void startAimlessMode(int mode) {
      // Only modes 1 to 3 are accepted. Anything else returns without reporting. The aimless check
      // inside the try makes a second start a no-op while the first is active.
      if (mode > 0 && mode <= 3) {
         try {
            if (this.aimlessMode) {
               return;
            }

            if (this.naviCore != null) {
               this.naviCore.setCruiseDetectedMode(mode);
               // Starts built-in GPS whatever externalLocation says, and the flag is set only
               // after a core has accepted the mode.
               this.startGps();
               this.aimlessMode = true;
            }
         } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter.report(th, "AMapNaviCore", "startAimlessMode");
         }

      }
   }

   /**
    * The vehicle info goes to setVehicleInfo unchanged.
    */
   public final void setCarInfo(AMapCarInfo carInfo) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setVehicleInfo(carInfo);
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "setCarInfo");
      }

   }

   public final void setCpProduct(String product) {
      if (this.naviCore != null) {
         this.naviCore.setCpProduct(product);
      }

   }

   /**
    * Exception-only handler: failures are printed, not reported.
    */
   public final void setExternalCloudControlConfig(String config) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setExternalCloudControlConfig(config);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void setTmcEnable(boolean enabled) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setTmcEnable(enabled);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The flag is stored before GPS is toggled. Example: passing true logs 1, stops built-in GPS
    * and makes onLocationChanged drop updates. Passing false logs 0 and restarts GPS.
    */
   public final void setIsUseExtraGPSData(boolean enable) {
      try {
         NaviLogger.log("AMapNavi", "enableExternalLocation:" + (enable ? 1 : 0));
         this.externalLocation = enable;
         if (enable) {
            stopGps();
         } else {
            startGps();
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "setIsUseExtraGPSData");
      }

   }

   public final void stopNavi() {
      try {
         NaviLogger.log("AMapNavi", "action:stopNavi");
         if (this.naviCore != null) {
            this.naviCore.stopNavi();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "stopNavi");
      }

   }

   /**
    * The static flags are written even without a broadcaster. The broadcaster is attached only
    * when it exists, which means API 21 and above.
    */
   public final void setUseInnerVoice(boolean useInnerVoice, boolean sendTTSText) {
      try {
         NaviLogger.log("AMapNavi", "isUseInternalTTS:" + (useInnerVoice ? 1 : 0));
         NaviGlobalFlags.innerVoiceEnabled = useInnerVoice;
         NaviGlobalFlags.sendTtsText = sendTTSText;
         if (this.voiceBroadcaster != null) {
            if (useInnerVoice) {
               this.addAMapNaviListener(this.voiceBroadcaster);
            } else {
               this.removeAMapNaviListener(this.voiceBroadcaster);
            }
         }
      } catch (Throwable th) {
         ErrorReporter.report(th, "AMapNavi", "setUseInnerVoice");
      }

   }

   /**
    * Starts only from the idle navi type NONE. If navigation is already running, it returns false.
    * For GPS navigation without external location, GPS availability is posted and GPS is started
    * first. The log shows type minus one. A stat event with the travel type (under the key
    * param_long_second) is sent after the attempt, whether or not it succeeded.
    */
   public final boolean startNavi(int type) {
      boolean started = false;

      try {
         if (NaviType.NONE != this.getNaviType()) {
            return false;
         } else {
            if (NaviType.GPS == type && !this.externalLocation) {
               this.checkGpsEnabled();
               startGps();
            }

            NaviLogger.log("AMapNavi", "action:startNavi,type:" + (type - 1));
            // Reached even when naviCore is null, because getNaviType then reports NONE. Any
            // exception here skips the stat event and returns false.
            started = this.naviCore.startNavi(type);
            StatEvent statEvent = new StatEvent(this.context, "navi", "10.0.700", "O004");
            JSONObject eventData = new JSONObject();
            // The travel type is read after the start attempt, so the event records the core's
            // state at that moment.
            eventData.put("param_long_second", String.valueOf(this.getTravelType()));
            statEvent.setData(eventData.toString());
            StatReporter.report(statEvent, this.context);
            return started;
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "startNavi");
         return started;
      }
   }

   public final void setCpOrderId(String cpOrderId) {
      if (this.naviCore != null) {
         this.naviCore.setCpOrderId(cpOrderId);
      }

   }

   /**
    * Same flow as startNavi, but the core starts from the given path group. It logs
    * startNaviWithPath and sends the same stat event.
    */
   public final boolean startNaviWithPath(int type, AMapNaviPathGroup pathGroup) {
      boolean started = false;

      try {
         if (NaviType.NONE != this.getNaviType()) {
            return false;
         } else {
            if (NaviType.GPS == type && !this.externalLocation) {
               this.checkGpsEnabled();
               startGps();
            }

            NaviLogger.log("AMapNavi", "action:startNaviWithPath,type:" + (type - 1));
            started = this.naviCore.startNaviWithPath(type, pathGroup);
            StatEvent statEvent = new StatEvent(this.context, "navi", "10.0.700", "O004");
            JSONObject eventData = new JSONObject();
            eventData.put("param_long_second", String.valueOf(this.getTravelType()));
            statEvent.setData(eventData.toString());
            StatReporter.report(statEvent, this.context);
            return started;
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNaviCore", "startNaviWithPath");
         return started;
      }
   }

   /**
    * Exception-only handler: failures are printed, not reported.
    */
   public final void setTtsTrafficRadioOpen(boolean enable) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setTtsTrafficRadioOpen(enable);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns false without a core. Exceptions from the core propagate.
    */
   public final boolean deleteCustomXmlElementAttrib(int type, String path, String name) {
      return this.naviCore != null ? this.naviCore.deleteCustomXmlElementAttrib(type, path, name) : false;
   }

   /**
    * Resumes after pauseNavi through the core.
    */
   public final void resumeNavi() {
      try {
         if (this.naviCore != null) {
            this.naviCore.resumeNavi();
         }
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "resumeNavi");
      }

   }

   /**
    * Same result rule as startGps: true unless startWithInterval throws. The interval goes to the
    * provider unchanged. Failures are reported under the startGPS tag.
    */
   public final boolean startGpsWithInterval(long interval) {
      try {
         if (this.gpsProvider != null) {
            this.gpsProvider.startWithInterval(interval);
         }

         return true;
      } catch (Throwable th) {
         th.printStackTrace();
         ErrorReporter.report(th, "AMapNavi", "startGPS");
         return false;
      }
   }

   public final void enableInnerOptRecord(String key) {
      if (this.naviCore != null) {
         this.naviCore.enableInnerOptRecord(key);
      }

   }

   /**
    * A null path returns false without calling the core. Otherwise the restriction info goes to
    * the listener and the core's return value is passed back.
    */
   public final boolean checkRestrictArea(AMapNaviPath path, AMapNaviRestrictAreaInfoListener listener) {
      return this.naviCore != null && path != null ? this.naviCore.getRestrictAreaInfo(path, listener) : false;
   }

   /**
    * Exception-only handler: failures are printed, not reported.
    */
   public final void setTtsCameraOpen(boolean enabled) {
      try {
         if (this.naviCore != null) {
            this.naviCore.setTtsCameraOpen(enabled);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
