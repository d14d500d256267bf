// Stand-in (navigation engine internals can't run here): the engine's view and geometry helpers, from the calls in
// unnamed/*Navi*; dp to px and the Activity unwrap work, the rest give defaults.
package com.amap.api.col._3nsl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

public final class a0 {
    public static boolean c;
    public static String[] a;
    public static boolean k;

    public static Object g() {
        return null;
    }

    // dp to px
    public static int c(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String o(Context context, String name) {
        return null;
    }

    public static boolean w(NaviLatLng point) {
        return false;
    }

    public static float b(NaviLatLng from, NaviLatLng to) {
        return 0f;
    }

    // 0.1111f: no bearing known
    public static float a(LatLng from, LatLng to) {
        return 0.1111f;
    }

    public static void s(Activity activity, AMap map, MotionEvent event) {
    }

    public static void v(Handler handler, View view, View.OnLongClickListener listener) {
    }

    public static void r(Activity activity) {
    }

    public static void A(Activity activity) {
    }

    public static Activity C(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    public static int F(Context context) {
        return 0;
    }

    public static String l(int distance) {
        return "";
    }

    public static String z(int time) {
        return "";
    }

    public static String D(int distance) {
        return "";
    }

    public static String m(long time) {
        return "";
    }

    public static String q(boolean is24Hour, long time) {
        return null;
    }

    public static String n(long time, boolean is24Hour) {
        return "";
    }

    public static SpannableStringBuilder d(int distance, int largeSize, int smallSize) {
        return new SpannableStringBuilder();
    }

    public static SpannableStringBuilder e(String text, int largeSize, int smallSize) {
        return new SpannableStringBuilder();
    }

    public static SpannableStringBuilder f(String text, int size, String unit, int unitSize) {
        return new SpannableStringBuilder();
    }
}
