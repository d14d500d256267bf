// Stand-in (navigation engine internals can't run here): the device id; none here.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class u1 {
    public static String Y(Context context) {
        return null;
    }
}
