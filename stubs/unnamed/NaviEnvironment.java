// Stand-in (navigation engine internals can't run here): the SDK's private resource package is not loaded;
// the app's own resources and inflater are used.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NaviEnvironment {
    public static void init(Context context) {
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    public static Bitmap getStartPointBitmap() {
        return null;
    }

    public static void release() {
    }
}
