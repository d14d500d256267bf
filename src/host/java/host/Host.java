package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as Android would: the Application from the manifest, the launcher activity, then one line of standard
 * input after another (see {@link Commands}); after each, the app's clock runs on a second and the host waits for
 * the app's background work, then prints the screen and writes a screenshot.
 */
final class Host {
  /** App time that passes after each line: delayed posts and animations of about that length finish. */
  private static final Duration AFTER_LINE = Duration.ofSeconds(1);
  /**
   * The slice of app time in pass(). Between slices, new activities are followed and waiting
   * animations are started. Five slices make the extra half second in settle().
   */
  private static final Duration STEP = Duration.ofMillis(100);
  /** Real time without CPU use by the app's other threads after which their work counts as done. */
  private static final long QUIET_MS = 300;
  /**
   * Real-time cap on settle(): threads that never go quiet still end the wait after 15 s.
   */
  private static final long SETTLE_MAX_MS = 15000;
  /** CPU time of the other threads within 20 ms above which they count as working. */
  private static final long BUSY_NANOS = 2_000_000;

  /**
   * Flushes on every line, in UTF-8, so each line shows at once even through a pipe.
   */
  private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
  final Application app = RuntimeEnvironment.getApplication();
  private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
  final Tasks tasks = new Tasks(app);
  private final Map<String, Commands.Command> commands = Commands.all();
  private final File screens = new File(System.getProperty("host.screens", "target/screens"));
  /**
   * Screenshot counter, starting at 000.png.
   */
  private int shot;
  /**
   * Toasts shown so far, so each report prints only a new one.
   */
  private int toasts;
  /**
   * Index into tasks.sent of the first intent not printed yet.
   */
  private int printed;

  void run() throws Exception {
    // Any value other than unset, "", "0" or "false" sends the app's log to standard error.
    if (!System.getProperty("host.log", "false").matches("|0|false")) {
      ShadowLog.stream = System.err;
    }
    screens.mkdirs();
    try {
      Commands.device(app);
      tasks.launch();
      settle(AFTER_LINE);
      report();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
      // Reading stops at the end of input, at "quit", or once no activity is left.
      for (String line; !tasks.isEmpty() && (line = in.readLine()) != null; ) {
        // Splits at the first run of whitespace into a name and an argument. A blank line gives an
        // empty name, which is skipped; "#" lines are comments.
        String[] parts = line.strip().split("\\s+", 2);
        Commands.Command command = commands.get(parts[0]);
        if (parts[0].equals("quit")) {
          break;
        } else if (parts[0].isEmpty() || parts[0].startsWith("#")) {
          continue;
        } else if (command == null) {
          // Unknown input is not echoed, and no time passes for it.
          out.println("! unknown input \"" + parts[0] + "\"; the lines are:");
          Commands.usage().forEach(u -> out.println("  " + u));
          continue;
        }
        out.println("> " + line.strip());
        try {
          command.run(this, parts.length > 1 ? parts[1] : "");
        } catch (HostError e) {
          out.println("! " + e.getMessage());
        }
        settle(AFTER_LINE);
        report();
      }
    } catch (Throwable e) {
      out.println("the app crashed: " + e);
      throw e;
    }
    if (tasks.isEmpty()) {
      out.println("the app has closed (no activity left)");
    }
  }

  /** The foreground window: the topmost dialog or pop-up above the foreground activity, else the activity's. */
  View topWindow() throws ReflectiveOperationException {
    if (tasks.inBackground) {
      throw new HostError("the app is in the background (foreground brings it back)");
    }
    List<View> windows = Windows.of(tasks.top());
    if (windows.isEmpty()) {
      throw new HostError("the foreground activity shows no window");
    }
    // Windows are in the order they were added, so the last one is topmost.
    return windows.get(windows.size() - 1);
  }

  /** Lets {@code time} pass on the app's clock, following the activities that it starts and finishes on the way. */
  void pass(Duration time) throws Exception {
    // Time passes in slices of STEP, the last one shorter: 250 ms runs as 100, 100, 50.
    for (Duration left = time; !left.isZero() && !left.isNegative(); left = left.minus(STEP)) {
      startAnimations();
      looper.idleFor(left.compareTo(STEP) < 0 ? left : STEP);
      tasks.follow();
      Thread.sleep(2);
    }
  }

  /** Starts view animations that wait for their first frame, which nothing draws here before the screenshot. */
  private void startAnimations() throws ReflectiveOperationException {
    if (tasks.top() == null) {
      return;
    }
    for (View root : Windows.of(tasks.top())) {
      for (View v : Windows.visible(root, false)) {
        Animation a = v.getAnimation();
        // Only animations still waiting for a first frame are started; running ones keep their
        // start time.
        if (a != null && a.getStartTime() == Animation.START_ON_FIRST_FRAME) {
          a.startNow();
        }
      }
    }
  }

  /**
   * Runs what is due on the main thread and lets {@code time} pass on the app's clock; then, in real time, runs what
   * the app's other threads hand to the main thread until they have used no CPU for a while (a reply from a local
   * server comes within that); what they handed over (delayed or not) gets half a second more of the app's clock.
   */
  private void settle(Duration time) throws Exception {
    // Work already due on the main thread runs before any time passes.
    looper.idle();
    tasks.follow();
    pass(time);
    long deadline = System.currentTimeMillis() + SETTLE_MAX_MS;
    long quietSince = System.currentTimeMillis();
    long cpu = otherThreadsCpu();
    boolean handed = false;
    // The earliest scheduled main-thread task. A new earlier one, or one where there was none,
    // means another thread posted delayed work.
    Duration due = looper.getNextScheduledTaskTime();
    // Waits until the other threads have used no CPU for QUIET_MS, or until the deadline.
    while (System.currentTimeMillis() - quietSince < QUIET_MS && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
      if (!looper.isIdle()) {
        looper.idle();
        handed = true;
      }
      Duration next = looper.getNextScheduledTaskTime();
      handed |= !next.isZero() && (due.isZero() || next.compareTo(due) < 0);
      due = next;
      handed |= tasks.follow();
      long now = otherThreadsCpu();
      // More than 2 ms of CPU within about 20 ms restarts the quiet period.
      if (now - cpu > BUSY_NANOS) {
        quietSince = System.currentTimeMillis();
      }
      cpu = now;
    }
    if (handed) {
      // Half a second, as five STEPs.
      pass(STEP.multipliedBy(5));
    }
  }

  /**
   * The CPU time of every thread but the calling one. getThreadCpuTime returns -1 for a thread
   * that has ended or when timing is off; that -1 counts as 0. The sum can drop when a thread
   * ends, and that reads as quiet.
   */
  private static long otherThreadsCpu() {
    ThreadMXBean threads = ManagementFactory.getThreadMXBean();
    long sum = 0;
    for (long id : threads.getAllThreadIds()) {
      if (id != Thread.currentThread().getId()) {
        sum += Math.max(0, threads.getThreadCpuTime(id));
      }
    }
    return sum;
  }

  /** Prints the foreground activity, the windows above it, a new toast and intents for other apps; a screenshot. */
  private void report() throws Exception {
    // With no activity left there is nothing to print or draw.
    Activity top = tasks.top();
    if (top == null) {
      return;
    }
    for (String gone : tasks.cameAndWent()) {
      out.println("opened and closed: " + gone);
    }
    out.println("activity: " + top.getClass().getName() + (tasks.inBackground ? " (in the background)" : ""));
    List<View> windows = Windows.of(top);
    for (int i = 0; i < windows.size(); i++) {
      // Window 0 is the activity's own and is listed under "activity:". Each window above it gets
      // a header line.
      if (i > 0) {
        out.println("window: " + Windows.name(top, windows.get(i)));
      }
      for (View v : Windows.visible(windows.get(i), true)) {
        String text = Windows.describe(v);
        if (text != null) {
          out.println("  " + text);
        }
      }
    }
    // Only the latest toast is printed, even if several were shown since the last report.
    if (ShadowToast.shownToastCount() > toasts) {
      toasts = ShadowToast.shownToastCount();
      out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    // Each sent intent is printed exactly once, in the order it was sent.
    for (; printed < tasks.sent.size(); printed++) {
      Intent intent = tasks.sent.get(printed).intent;
      String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      // A permission-request action without names is printed as an ordinary intent.
      out.println(PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && permissions != null
          ? "permission request: " + String.join(" ", permissions)
          : "intent for another app: " + describe(intent));
    }
    String device = Commands.deviceState(app);
    if (device != null) {
      out.println(device);
    }
    // Three-digit names, so 7 becomes 007.png; from 1000 on the names have four digits.
    File file = new File(screens, String.format("%03d.png", shot++));
    Windows.screenshot(windows, app.getResources().getDisplayMetrics(), file.getPath());
    out.println("screen: " + file.getPath());
    out.println();
  }

  private static String describe(Intent intent) {
    // A chooser is described by the intent it wraps, recursively.
    Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
    if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null) {
      return "chooser for " + describe(inner);
    }
    StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
    if (intent.getData() != null) {
      s.append(' ').append(intent.getData());
    }
    if (intent.getType() != null) {
      s.append(" type=").append(intent.getType());
    }
    if (intent.getComponent() != null) {
      s.append(" to ").append(intent.getComponent().flattenToShortString());
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        s.append(' ').append(key).append('=').append(extras.get(key));
      }
    }
    return s.toString();
  }
}
