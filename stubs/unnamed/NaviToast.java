// Stand-in (navigation engine internals can't run here): a toast under NaviViewController's name for it.
package unnamed;

import android.content.Context;

public final class NaviToast {
    public static void show(Context context, CharSequence text) {
        ToastHelper.show(context, text);
    }
}
