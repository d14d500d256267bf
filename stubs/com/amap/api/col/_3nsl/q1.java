// Stand-in (navigation engine internals can't run here): the AMap key lookup; none here.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class q1 {
    public static String k(Context context) {
        return null;
    }
}
