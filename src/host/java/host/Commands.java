/*
 * Sets up the simulated device the app runs on and maps each input word to a handler that acts on
 * the running host with the rest of the line. device() must run first: it installs the compass
 * sensor, the back camera, a player-creation hook and the captured network that the later handlers
 * and deviceState() rely on. The static players list, network and shownState are shared by
 * device(), deviceState() and the "network" handler. A handler reports a bad line by throwing
 * HostError, so the app keeps running.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;

/**
 * The input lines the start understands, one handler each: "name argument"; the device inputs (network, home key,
 * permission answers, GPS, compass) and the device the app runs on, whose torch and sound the start reports.
 */
final class Commands {
  /**
   * One input handler. arg is the text after the first word of the line, or "" when there is none.
   */
  interface Command {
    void run(Host host, String arg) throws Exception;
  }

  /** The back camera, whose torch the start reports. */
  private static final String CAMERA = "0";
  /** How long any sound lasts on the start's device. */
  private static final int SOUND_MS = 3000;
  /**
   * Every MediaPlayer created after device() installed its listener. A copy-on-write list lets
   * deviceState() iterate over a snapshot while players are still being added.
   */
  private static final List<MediaPlayer> players = new CopyOnWriteArrayList<>();
  /**
   * The active network as device() found it, which "network on" puts back. It stays null until
   * device() has run.
   */
  private static NetworkInfo network;
  /**
   * The last state that deviceState() computed. It starts all-off, so an idle device prints
   * nothing on the first report.
   */
  private static String shownState = "device: torch off, sound off";

  private Commands() {}

  /**
   * The device the app runs on: its clock at the machine's date and time, connected, with a compass, a back camera
   * with a torch, and sound.
   */
  static void device(Application app) {
    // The simulated wall clock starts at the machine's current time, so the app and the gps fix
    // times see today's date.
    SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    // Without this sensor, getDefaultSensor in the "orientation" handler would find no compass.
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
    CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras).addCamera(CAMERA, back);
    try {
      // Sets the torch explicitly to off, so getTorchMode in deviceState() reads a defined value.
      cameras.setTorchMode(CAMERA, false);
    } catch (CameraAccessException e) {
      throw new IllegalStateException(e);
    }
    // Every media source reports a 3000 ms length, so a started player leaves the STARTED state
    // after about 3 s of app clock.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    // Read here, before any "network off", so that "network on" can restore this exact object.
    network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
  }

  /** "device: torch on, sound playing" while either is on, and once when both went off; else null. */
  static String deviceState(Application app) {
    // Example: if the torch is on, a state is returned on every report. Once both torch and sound
    // are off, the string differs from shownState and is returned once; the next call finds them
    // equal and returns null.
    boolean torch = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).getTorchMode(CAMERA);
    boolean sound = false;
    for (MediaPlayer player : players) {
      // Only STARTED counts, so a paused or completed player counts as silent.
      sound |= shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }
    String state = "device: torch " + (torch ? "on" : "off") + ", sound " + (sound ? "playing" : "off");
    boolean show = torch || sound || !state.equals(shownState);
    shownState = state;
    return show ? state : null;
  }

  /**
   * Parses any Java double literal; on failure it throws HostError with the given usage text
   * instead of a raw parse error.
   */
  private static double number(String s, String usage) {
    try {
      return Double.parseDouble(s);
    } catch (NumberFormatException e) {
      throw new HostError(usage);
    }
  }

  static Map<String, Command> all() {
    Map<String, Command> m = new LinkedHashMap<>();
    // The raw arg goes on to tap as well, so a link inside a longer text can be found by the same
    // words.
    m.put("tap", (h, arg) -> {
      View root = h.topWindow();
      View v = Windows.find(root, arg);
      if (v == null) {
        throw new HostError("no visible view with id or text \"" + arg + "\"");
      }
      Windows.tap(v, arg);
    });
    m.put("type", (h, arg) -> {
      // Limit 2 keeps spaces inside the text. "type name" with no text clears the field.
      String[] p = arg.split(" ", 2);
      View v = Windows.find(h.topWindow(), p[0]);
      if (!(v instanceof EditText)) {
        throw new HostError("no visible text field \"" + p[0] + "\"");
      }
      EditText field = (EditText) v;
      field.requestFocus();
      field.setText(p.length > 1 ? p[1] : "");
      // Places the cursor after the new text, where typing would leave it.
      field.setSelection(field.getText().length());
      if (field.getParent() instanceof NumberPicker) {
        // A number picker takes typed input when the keyboard's done key ends it
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
      }
    });
    m.put("scroll", (h, arg) -> {
      // Example: "list up" gives up=true and what="list"; "down" or an empty arg gives direction 1
      // and what="".
      boolean up = arg.equals("up") || arg.endsWith(" up");
      String what = arg.replaceFirst("(^| )(up|down)$", "").trim();
      int direction = up ? -1 : 1;
      View v = what.isEmpty() ? null : Windows.find(h.topWindow(), what);
      if (!what.isEmpty() && v == null) {
        throw new HostError("no visible view with id or text \"" + what + "\"");
      }
      if (v == null) {
        // With no view named, takes the first visible view in drawing order that can scroll that
        // way.
        for (View each : Windows.visible(h.topWindow(), true)) {
          if (each.canScrollVertically(direction)) {
            v = each;
            break;
          }
        }
      }
      // From a named view, climbs to the nearest ancestor that can scroll in that direction.
      while (v != null && !v.canScrollVertically(direction)) {
        v = v.getParent() instanceof View ? (View) v.getParent() : null;
      }
      if (v == null) {
        throw new HostError("nothing there scrolls " + (up ? "up" : "down"));
      }
      // Example: a view 1000 px tall scrolls by 1000*4/5 = 800 px; integer division drops any
      // remainder.
      v.scrollBy(0, direction * v.getHeight() * 4 / 5);
    });
    m.put("back", (h, arg) -> {
      View root = h.topWindow();
      // Sends the key as a full press, down then up, to the top window.
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    });
    m.put("wait", (h, arg) -> {
      double seconds = number(arg, "wait takes seconds, e.g. wait 3");
      // Example: "wait 2.5" gives 2500 ms of app time.
      h.pass(Duration.ofMillis(Math.round(seconds * 1000)));
    });
    m.put("network", (h, arg) -> {
      if (!arg.equals("on") && !arg.equals("off")) {
        throw new HostError("network takes on or off");
      }
      ShadowConnectivityManager cm =
          shadowOf((ConnectivityManager) h.app.getSystemService(Context.CONNECTIVITY_SERVICE));
      // "off" removes the active network and marks the default network inactive; "on" restores
      // both.
      cm.setActiveNetworkInfo(arg.equals("on") ? network : null);
      cm.setDefaultNetworkActive(arg.equals("on"));
    });
    m.put("background", (h, arg) -> h.tasks.background());
    m.put("restart", (h, arg) -> h.tasks.restart());
    m.put("foreground", (h, arg) -> h.tasks.foreground());
    m.put("permission", (h, arg) -> {
      if (!arg.equals("grant") && !arg.equals("deny")) {
        throw new HostError("permission takes grant or deny");
      }
      Tasks.Sent request = null;
      // Only the latest permission-request intent counts. If it is already answered, nothing is
      // waiting, even when an earlier request was never answered.
      for (Tasks.Sent s : h.tasks.sent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(s.intent.getAction())) {
          request = s.answered ? null : s;
        }
      }
      // The requesting activity must still exist, or there is nowhere to deliver the result.
      if (request == null || request.from == null || request.from.isDestroyed()) {
        throw new HostError("no permission request is waiting for an answer");
      }
      // Marked before delivering, so a second grant or deny line for the same request fails.
      request.answered = true;
      String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      if (arg.equals("grant")) {
        shadowOf(h.app).grantPermissions(names);
      } else {
        shadowOf(h.app).denyPermissions(names);
      }
      // Each result is read back from checkSelfPermission after the grant or deny, in the same
      // order as names.
      int[] results = new int[names.length];
      for (int i = 0; i < names.length; i++) {
        results[i] = h.app.checkSelfPermission(names[i]);
      }
      // Delivered as an activity result for the original request intent, with the permission names
      // and results as extras.
      shadowOf(request.from).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    });
    m.put("gps", (h, arg) -> {
      String usage = "gps takes latitude and longitude, e.g. gps 39.91 116.40";
      // Splits on runs of whitespace and requires exactly two tokens; each is then parsed by
      // number().
      String[] p = arg.split("\\s+");
      if (p.length != 2) {
        throw new HostError(usage);
      }
      LocationManager lm = (LocationManager) h.app.getSystemService(Context.LOCATION_SERVICE);
      // The same fix goes to both providers, so a listener on either one receives it.
      for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
        Location fix = new Location(provider);
        fix.setLatitude(number(p[0], usage));
        fix.setLongitude(number(p[1], usage));
        fix.setAccuracy(10);
        // Takes its time from the shadow clock that device() set to the machine's time.
        fix.setTime(ShadowSystem.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
      }
    });
    m.put("orientation", (h, arg) -> {
      float degrees = (float) number(arg, "orientation takes degrees from north, e.g. orientation 200");
      SensorManager sensors = (SensorManager) h.app.getSystemService(Context.SENSOR_SERVICE);
      Sensor compass = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
      // values[0] carries the azimuth in degrees; the other two values stay 0.
      shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
          .setSensor(compass)
          .setValues(new float[] {degrees, 0, 0})
          .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
          .setTimestamp(SystemClock.elapsedRealtimeNanos())
          .build(), compass);
    });
    // A LinkedHashMap keeps the handlers in insertion order.
    return m;
  }

  /** The lines that the start reads, printed after an unknown one. */
  static List<String> usage() {
    // Help text only. "quit" has no handler here, because the host checks that word itself.
    return List.of(
        "tap <id name or visible text>[#n]   press a view (or a link in a text); #n: the n-th of several",
        "type <id name> <text>               put text into a text field",
        "scroll [<id name or text>] [up|down] scroll (the list or page holding that view) by most of its height",
        "back                                the back key (closes a dialog first)",
        "wait <seconds>                      let that much more time pass on the app's clock",
        "network on|off                      switch the device's network",
        "background / foreground             leave the app as the home key does / come back to it",
        "permission grant|deny               answer the permission request the app is waiting for",
        "gps <latitude> <longitude>          a location fix (GPS and network providers)",
        "orientation <degrees>               a compass reading: degrees clockwise from north",
        "quit                                end");
  }
}
