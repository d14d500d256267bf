// Stand-in (navigation engine internals can't run here): hands the core's restricted-area answer to the listener.
package unnamed;

import android.content.Context;

import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.autonavi.amap.navicore.RestrictAreaInfoObserver;

public class RestrictAreaCallback implements RestrictAreaInfoObserver {
    private final AMapNaviRestrictAreaInfoListener listener;

    public RestrictAreaCallback(Context context, AMapNaviRestrictAreaInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRestrictAreaInfoResult(boolean success, String info, String detail) {
        if (listener != null) {
            listener.onRestrictAreaInfoResult(success, info, detail);
        }
    }
}
