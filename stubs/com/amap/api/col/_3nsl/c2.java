// Stand-in (navigation engine internals can't run here): u is the engine's string decoder and decodes nothing
// (it gives its input back); l checks a permission.
package com.amap.api.col._3nsl;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c2 {
    public static String u(String encoded) {
        return encoded;
    }

    public static boolean l(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
