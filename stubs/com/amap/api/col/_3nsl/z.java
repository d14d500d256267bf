// Stand-in (navigation engine internals can't run here): the engine's authentication and feature switches; all off.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class z {
    public static void a(Context context) {
    }

    public static void j(Context context) {
    }

    public static void f(Context context) {
    }

    public static void m(Context context) {
    }

    public static boolean o() {
        return false;
    }

    public static boolean i() {
        return false;
    }

    public static boolean u() {
        return false;
    }
}
