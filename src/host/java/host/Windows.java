package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowDialog;

/** What is on the screen: the foreground activity's window and the windows above it (dialogs, pop-ups). */
final class Windows {
  private Windows() {}

  /**
   * The foreground activity's window first, then the windows shown above it (its dialogs and pop-ups, and windows
   * of no activity), in the order they were added: a dialog shown in onCreate is added before the activity's own.
   */
  static List<View> of(Activity activity) throws ReflectiveOperationException {
    // null while the activity has no window content yet.
    View decor = activity.getWindow().peekDecorView();
    List<View> shown = new ArrayList<>();
    if (decor != null) {
      shown.add(decor);
    }
    // A copy, so windows added or removed during the loop don't disturb it.
    for (View root : new ArrayList<>(roots())) {
      Activity owner = owner(root.getContext());
      // Activity windows have type TYPE_BASE_APPLICATION; other activities' windows are left out
      // this way, and this one's is already first.
      boolean base = root.getLayoutParams() instanceof WindowManager.LayoutParams
          && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
      // Windows of no activity, such as a window on the application context, are counted above any
      // activity.
      if (root != decor && !base && (owner == null || owner == activity)
          && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
        shown.add(root);
      }
    }
    return shown;
  }

  /**
   * Unwraps context wrappers until an Activity is found; returns null if there is none.
   */
  private static Activity owner(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  /**
   * Reads the private mViews list of WindowManagerGlobal: every root view added through a window
   * manager, in the order added. This is the live list, not a copy.
   */
  @SuppressWarnings("unchecked")
  private static List<View> roots() throws ReflectiveOperationException {
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    Object instance = global.getMethod("getInstance").invoke(null);
    Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    return (List<View>) views.get(instance);
  }

  /** A name for a window above the activity: the dialog (or dialog fragment) class, else the window's own. */
  static String name(Activity activity, View root) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
        // A dialog owned by a dialog fragment is named by the fragment's class.
        if (activity instanceof FragmentActivity) {
          for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == d) {
              return f.getClass().getName();
            }
          }
        }
        return d.getClass().getName();
      }
    }
    String name = root.getClass().getName();
    // A pop-up's root class name holds "PopupWindow".
    return name.contains("PopupWindow") ? "popup window" : name;
  }

  /** The views of a window that a user sees: shown, and at least partly on the screen, in drawing order. */
  static List<View> visible(View root, boolean onScreenOnly) {
    List<View> out = new ArrayList<>();
    collect(root, onScreenOnly, out);
    return out;
  }

  /**
   * Parents come before their children, and children in index order, which is drawing order. A
   * view that isn't VISIBLE hides its whole subtree.
   */
  private static void collect(View v, boolean onScreenOnly, List<View> out) {
    // A web view has no size here (nothing renders its page): shown, it counts as on the screen
    if (v.getVisibility() != View.VISIBLE
        || (onScreenOnly && !(v instanceof WebView) && !v.getGlobalVisibleRect(new Rect()))) {
      return;
    }
    out.add(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), onScreenOnly, out);
      }
    }
  }

  static String idName(View v) {
    // An id with a zero top byte, as from View.generateViewId, has no resource name. NO_ID is -1,
    // whose top byte is not zero, so it needs its own check.
    if ((v.getId() & 0xff000000) == 0 || v.getId() == View.NO_ID) {
      return null;
    }
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  /** One line for a view a user can read or press, or null: "id: text", with the state a user sees. */
  static String describe(View v) {
    // Text fields are listed even when empty, other text only when non-empty. Other leaves need a
    // content description, or an id and clickability; everything else is left out.
    String id = idName(v);
    StringBuilder line = new StringBuilder();
    if (v instanceof WebView) {
      return "web page: " + shadowOf((WebView) v).getLastLoadedUrl();
    }
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      String text = oneLine(t.getText());
      if (v instanceof EditText) {
        line.append(id == null ? "(edit)" : id).append(": \"").append(text).append('"');
        // The hint is shown only while the field is empty.
        if (text.isEmpty() && t.getHint() != null) {
          line.append(" (hint: ").append(oneLine(t.getHint())).append(')');
        }
      } else if (text.isEmpty()) {
        return null;
      } else {
        line.append(id == null ? "" : id + ": ").append(text);
      }
    } else if (!(v instanceof ViewGroup) && v.getContentDescription() != null && v.getContentDescription().length() > 0) {
      line.append(id == null ? "" : id + ": ").append('(').append(oneLine(v.getContentDescription())).append(')');
    } else if (id != null && v.isClickable() && !(v instanceof ViewGroup)) {
      line.append('[').append(id).append(']');
    } else {
      return null;
    }
    if (v instanceof Checkable) {
      line.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
    }
    if (v.isSelected()) {
      line.append(" (selected)");
    }
    if (!v.isEnabled()) {
      line.append(" (disabled)");
    }
    return line.toString();
  }

  private static String oneLine(CharSequence s) {
    String t = s == null ? "" : s.toString().replace('\n', ' ').trim();
    // Longer than 160 characters is cut to 160, plus an ellipsis.
    return t.length() > 160 ? t.substring(0, 160) + "…" : t;
  }

  /**
   * The view a user means by {@code what}: a resource id name, else a view's whole text (content description, hint),
   * else a text that holds it. "what#N" picks the N-th of several. Views on the screen first, then those that a
   * scroll would bring in.
   */
  static View find(View root, String what) {
    // The whole string is tried first, so a view whose text really holds "#2" wins over numbering.
    // The match is greedy: "a#b#3" means the third "a#b". N counts from 1, so #0 finds nothing.
    Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(what);
    // Views on the screen first, then all shown views, including off-screen ones.
    for (boolean onScreen : new boolean[] {true, false}) {
      List<View> views = visible(root, onScreen);
      View v = find(views, what, 1);
      if (v == null && numbered.matches()) {
        v = find(views, numbered.group(1), Integer.parseInt(numbered.group(2)));
      }
      if (v != null) {
        return v;
      }
    }
    return null;
  }

  private static View find(List<View> views, String key, int nth) {
    // Pass 0 matches id names, pass 1 a whole text or hint, pass 2 a text containing the key. N
    // counts only within one pass.
    for (int pass = 0; pass < 3; pass++) {
      int seen = 0;
      for (View v : views) {
        if (matches(v, key, pass) && ++seen == nth) {
          return v;
        }
      }
    }
    return null;
  }

  private static boolean matches(View v, String key, int pass) {
    // A view that isn't a TextView is matched by its content description.
    CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
    String s = text == null ? "" : text.toString().trim();
    switch (pass) {
      case 0:
        return key.equals(idName(v));
      case 1:
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        // && binds tighter than ||: a non-empty equal text, or an equal hint.
        return !s.isEmpty() && s.equals(key) || hint != null && hint.toString().trim().equals(key);
      default:
        // Containment is checked only on TextView text, never on content descriptions.
        return v instanceof TextView && s.contains(key);
    }
  }

  /** Taps a view as a finger would: a link inside its text, else the view or its nearest clickable ancestor. */
  static void tap(View v, String what) {
    // A link is tapped only when the first occurrence of what lies in the text under a
    // ClickableSpan; a numbered "text#2" usually falls through to a plain tap.
    if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
      Spanned text = (Spanned) ((TextView) v).getText();
      int at = text.toString().indexOf(what);
      if (at >= 0) {
        ClickableSpan[] links = text.getSpans(at, at + what.length(), ClickableSpan.class);
        if (links.length > 0) {
          links[0].onClick(v);
          return;
        }
      }
    }
    View target = v;
    // Climbs to the nearest clickable ancestor. If there is none, the view itself is tapped.
    while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    if (!target.isClickable() && !target.hasOnClickListeners()) {
      target = v;
    }
    if (!target.isEnabled()) {
      throw new HostError((idName(target) != null ? idName(target) : what) + " is disabled");
    }
    // An off-screen target is first scrolled into view at once.
    if (!target.getGlobalVisibleRect(new Rect())) {
      target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
    }
    target.performClick();
  }

  /** Sets the window's frame time to now, as a frame drawn now would: view animations are drawn at that time. */
  private static void drawingTime(View root) throws ReflectiveOperationException {
    // Writes View's private mAttachInfo.mDrawingTime. A detached root has no attach info and is
    // left as it is.
    Field info = View.class.getDeclaredField("mAttachInfo");
    info.setAccessible(true);
    Object attachInfo = info.get(root);
    if (attachInfo != null) {
      Field time = attachInfo.getClass().getDeclaredField("mDrawingTime");
      time.setAccessible(true);
      time.setLong(attachInfo, SystemClock.uptimeMillis());
    }
  }

  /** Draws the windows as the screen shows them (a dim behind dialogs that ask for one) into a PNG file. */
  static void screenshot(List<View> windows, DisplayMetrics screen, String file)
      throws IOException, ReflectiveOperationException {
    // A black screen, with windows drawn in order so that later ones cover earlier ones.
    Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.BLACK);
    for (View root : windows) {
      // A window never laid out is measured and laid out to the full screen.
      if (root.getWidth() == 0 || root.getHeight() == 0) {
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
      }
      int[] at = new int[2];
      // A root without window layout params is drawn at 0,0.
      if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
          // The dim covers everything drawn so far. A dimAmount of 0.6 gives alpha 153.
          canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
        }
        Rect frame = new Rect();
        // Placed by gravity and x/y offset within the screen. A centred 600×400 window on 720×1560
        // lands at left 60, top 580.
        Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels),
            lp.x, lp.y, frame, root.getLayoutDirection());
        at[0] = frame.left;
        at[1] = frame.top;
      }
      drawingTime(root);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless; the quality value has no effect on it.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    bitmap.recycle();
  }
}
