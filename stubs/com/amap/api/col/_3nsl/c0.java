// Stand-in (navigation engine internals can't run here): the engine's plain navigation map view; an AbstractNaviView.
package com.amap.api.col._3nsl;

import android.content.Context;

import com.amap.api.navi.view.AbstractNaviView;

public class c0 extends AbstractNaviView {
    public c0(Context context) {
        super(context);
    }
}
