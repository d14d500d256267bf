// Stand-in (navigation engine internals can't run here): shows a short toast.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
