package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The app's back stack: starts the activities the app asks for, finishes those that call finish(), delivers results. */
final class Tasks {
  /**
   * One activity on the stack. resumed and stopped record the lifecycle calls made from here, so
   * pause() and stop() do nothing when repeated.
   */
  private static final class Entry {
    ActivityController<? extends Activity> controller;
    Activity activity;
    /**
     * The intent that started the activity, handed back with its result.
     */
    Intent request;
    /**
     * The entry that gets this one's result; set only when it was started for a result.
     */
    Entry caller;
    boolean resumed;
    boolean stopped;

    void pause() {
      if (resumed) {
        controller.pause();
        resumed = false;
      }
    }

    void stop() {
      pause();
      if (!stopped) {
        controller.stop();
        stopped = true;
      }
    }
  }

  /** An intent the app sent to another app (dialer, browser, settings, the system's permission dialog). */
  static final class Sent {
    /**
     * requestCode is -1 for a plain start. from is the foreground activity at the time of sending,
     * null if there was none.
     */
    final Intent intent;
    final int requestCode;
    final Activity from;
    /** For a permission request: answered already. */
    boolean answered;

    Sent(Intent intent, int requestCode, Activity from) {
      this.intent = intent;
      this.requestCode = requestCode;
      this.from = from;
    }
  }

  private final Application app;
  /**
   * The last entry is the foreground activity.
   */
  private final List<Entry> stack = new ArrayList<>();
  /** Every intent the app sent to other apps, in order: the answers to them (a permission, a result) go from here. */
  final List<Sent> sent = new ArrayList<>();

  /** The app was left as the home key leaves it: its foreground activity paused and stopped. */
  boolean inBackground;
  /** Activities started since the last call of {@link #cameAndWent()}. */
  private final List<Activity> started = new ArrayList<>();

  Tasks(Application app) {
    this.app = app;
  }

  Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
  }

  boolean isEmpty() {
    return stack.isEmpty();
  }

  /** The activities started and finished again since the last call, too soon to be seen. */
  List<String> cameAndWent() {
    // Activities in started that are no longer on the stack. started is cleared, so each name is
    // reported only once.
    List<String> gone = new ArrayList<>();
    for (Activity a : started) {
      if (stack.stream().noneMatch(e -> e.activity == a)) {
        gone.add(a.getClass().getName());
      }
    }
    started.clear();
    return gone;
  }

  /** The home key: the foreground activity is paused and stopped. */
  void background() {
    if (inBackground) {
      throw new HostError("the app is in the background already");
    }
    // The stack can't be empty here: Host reads a line only while an activity is left.
    stack.get(stack.size() - 1).stop();
    inBackground = true;
  }

  /** Back to the app: its foreground activity is restarted and resumed. */
  void foreground() {
    if (!inBackground) {
      throw new HostError("the app is in the foreground already");
    }
    inBackground = false;
    Entry e = stack.get(stack.size() - 1);
    // onRestart and onStart run before onResume, as on a return from home.
    e.controller.restart();
    e.stopped = false;
    e.controller.resume();
    e.resumed = true;
  }

  /** The user closes the app and opens it from the launcher again: its activities finish, the process and its storage stay. */
  void restart() throws ClassNotFoundException {
    // Activities are only finished here. After the main looper has run, follow() removes and
    // destroys them, and then a new launcher activity starts.
    for (Entry e : new ArrayList<>(stack)) {
      e.activity.finish();
    }
    shadowOf(android.os.Looper.getMainLooper()).idle();
    follow();
    launch();
  }

  /** Starts what Android would start for the launcher icon: the manifest's MAIN/LAUNCHER activity. */
  void launch() throws ClassNotFoundException {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) {
      throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }
    // A request code of -1: no caller and no result.
    start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
  }

  /** Takes in what the app did since the last call: activities started and finished. True if anything changed. */
  boolean follow() throws ClassNotFoundException {
    boolean changed = false;
    IntentForResult next;
    // Each start appears in the shadow's for-result queue and in its plain queue. Taking the
    // request code from the first and dropping the matching entry from the second keeps the two
    // queues in step.
    while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
      shadowOf(app).getNextStartedActivity();
      start(next.intent, next.requestCode);
      changed = true;
    }
    // Works from the top down, so each removed top hands its result and the resume to the entry
    // below.
    for (int i = stack.size() - 1; i >= 0; i--) {
      Entry e = stack.get(i);
      if (e.activity.isFinishing() || e.activity.isDestroyed()) {
        remove(e);
        changed = true;
      }
    }
    return changed;
  }

  private void start(Intent intent, int requestCode) throws ClassNotFoundException {
    ActivityInfo info = resolve(intent);
    if (info == null) {
      // An intent this app doesn't handle is recorded for the report and for answers; nothing is
      // started.
      sent.add(new Sent(intent, requestCode, top()));
      return;
    }
    int flags = intent.getFlags();
    boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
    // singleTask is handled as clear-top that reuses the existing instance.
    boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
    // CLEAR_TASK only counts together with NEW_TASK. Finished entries leave the stack in the next
    // follow().
    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      for (Entry e : stack) {
        e.activity.finish();
      }
    } else if (clearTop) {
      int at = indexOf(info.name);
      if (at >= 0) {
        for (int i = at + 1; i < stack.size(); i++) {
          stack.get(i).activity.finish();
        }
        // The existing instance gets onNewIntent. Otherwise it too finishes, and a fresh one is
        // created below.
        if (singleTop || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
          stack.get(at).controller.newIntent(intent);
          return;
        }
        stack.get(at).activity.finish();
      }
    } else if (singleTop && top() != null && top().getClass().getName().equals(info.name) && !top().isFinishing()) {
      Entry e = stack.get(stack.size() - 1);
      e.pause();
      e.controller.newIntent(intent).resume();
      e.resumed = true;
      return;
    }
    // The previous activity is paused before the new one is created and stopped after it is set
    // up, the order Android uses.
    Entry previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    if (previous != null) {
      previous.pause();
    }
    Class<? extends Activity> type = Class.forName(info.name, true, app.getClassLoader()).asSubclass(Activity.class);
    Entry e = new Entry();
    e.request = intent;
    e.caller = requestCode >= 0 ? previous : null;
    // A copy with an explicit component, so an implicit intent still builds this app's resolved
    // class.
    e.controller = Robolectric.buildActivity(type, new Intent(intent).setComponent(new ComponentName(app, type)));
    e.activity = e.controller.get();
    stack.add(e);
    started.add(e.activity);
    e.controller.setup();
    e.resumed = true;
    if (previous != null) {
      previous.stop();
    }
  }

  /** The app's own activity that handles the intent, or null when it is meant for another app. */
  private ActivityInfo resolve(Intent intent) {
    // Implicit intents are resolved among default activities; a match in another package means
    // another app. An explicit intent to this package for an undeclared class throws
    // ActivityNotFoundException.
    PackageManager pm = app.getPackageManager();
    ComponentName component = intent.getComponent();
    if (component == null) {
      ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if (ri == null || !ri.activityInfo.packageName.equals(app.getPackageName())) {
        return null;
      }
      return ri.activityInfo;
    }
    if (!component.getPackageName().equals(app.getPackageName())) {
      return null;
    }
    try {
      return pm.getActivityInfo(component, 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new ActivityNotFoundException("Unable to find explicit activity class " + component.getClassName()
          + "; have you declared this activity in your AndroidManifest.xml?");
    }
  }

  /**
   * Searches from the top, so the topmost instance of the class is found.
   */
  private int indexOf(String className) {
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).activity.getClass().getName().equals(className)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * When the top leaves, the entry below is restarted if stopped, gets the result if it is the
   * caller, and is resumed. Only then is the leaving activity stopped and destroyed.
   */
  private void remove(Entry e) {
    boolean wasTop = e == stack.get(stack.size() - 1);
    stack.remove(e);
    e.pause();
    Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    // An entry below that is finishing too gets nothing; follow() removes it next.
    if (wasTop && below != null && !below.activity.isFinishing()) {
      if (below.stopped) {
        below.controller.restart();
        below.stopped = false;
      }
      if (e.caller == below) {
        shadowOf(below.activity).receiveResult(e.request,
            shadowOf(e.activity).getResultCode(), shadowOf(e.activity).getResultIntent());
      }
      below.controller.resume();
      below.resumed = true;
    }
    e.stop();
    // An activity already destroyed is not destroyed again.
    if (!e.activity.isDestroyed()) {
      e.controller.destroy();
    }
  }
}
