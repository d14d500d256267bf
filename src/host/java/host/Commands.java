package host;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The input lines the start understands, one handler each: "name argument". A new kind of device input (a GPS fix,
 * a sensor reading, network on/off, a permission answer, background/foreground) is one more entry here.
 */
final class Commands {
  interface Command {
    void run(Host host, String arg) throws Exception;
  }

  private Commands() {}

  static Map<String, Command> all() {
    Map<String, Command> m = new LinkedHashMap<>();
    m.put("tap", (h, arg) -> {
      View root = h.topWindow();
      View v = Windows.find(root, arg);
      if (v == null) {
        throw new HostError("no visible view with id or text \"" + arg + "\"");
      }
      Windows.tap(v, arg);
    });
    m.put("type", (h, arg) -> {
      String[] p = arg.split(" ", 2);
      View v = Windows.find(h.topWindow(), p[0]);
      if (!(v instanceof EditText)) {
        throw new HostError("no visible text field \"" + p[0] + "\"");
      }
      EditText field = (EditText) v;
      field.requestFocus();
      field.setText(p.length > 1 ? p[1] : "");
      field.setSelection(field.getText().length());
    });
    m.put("scroll", (h, arg) -> {
      boolean up = arg.equals("up") || arg.endsWith(" up");
      String what = arg.replaceFirst("(^| )(up|down)$", "").trim();
      int direction = up ? -1 : 1;
      View v = what.isEmpty() ? null : Windows.find(h.topWindow(), what);
      if (!what.isEmpty() && v == null) {
        throw new HostError("no visible view with id or text \"" + what + "\"");
      }
      if (v == null) {
        for (View each : Windows.visible(h.topWindow(), true)) {
          if (each.canScrollVertically(direction)) {
            v = each;
            break;
          }
        }
      }
      while (v != null && !v.canScrollVertically(direction)) {
        v = v.getParent() instanceof View ? (View) v.getParent() : null;
      }
      if (v == null) {
        throw new HostError("nothing there scrolls " + (up ? "up" : "down"));
      }
      v.scrollBy(0, direction * v.getHeight() * 4 / 5);
    });
    m.put("back", (h, arg) -> {
      View root = h.topWindow();
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    });
    m.put("wait", (h, arg) -> {
      double seconds;
      try {
        seconds = Double.parseDouble(arg);
      } catch (NumberFormatException e) {
        throw new HostError("wait takes seconds, e.g. wait 3");
      }
      h.pass(Duration.ofMillis(Math.round(seconds * 1000)));
    });
    return m;
  }

  /** The lines that the start reads, printed after an unknown one. */
  static List<String> usage() {
    return List.of(
        "tap <id name or visible text>[#n]   press a view (or a link in a text); #n: the n-th of several",
        "type <id name> <text>               put text into a text field",
        "scroll [<id name or text>] [up|down] scroll (the list or page holding that view) by most of its height",
        "back                                the back key (closes a dialog first)",
        "wait <seconds>                      let that much more time pass on the app's clock",
        "quit                                end");
  }
}
