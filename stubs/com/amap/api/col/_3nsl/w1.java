// Stand-in (navigation engine internals can't run here): the engine's network set-up step; it does nothing.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class w1 {
    private static final w1 INSTANCE = new w1();

    public static w1 a() {
        return INSTANCE;
    }

    public void c(Context context) {
    }
}
