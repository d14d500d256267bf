// Stand-in (navigation engine internals can't run here): the engine's main-thread handler; it hands the codes
// that NaviEngine and NaviCore post to the registered listeners.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.model.AMapCalcRouteResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageDispatcher extends Handler {
    private static MessageDispatcher instance;
    private final List<AMapNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private final List<AimlessModeListener> aimlessModeListeners = new CopyOnWriteArrayList<>();

    private MessageDispatcher() {
        super(Looper.getMainLooper());
    }

    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public void addNaviListener(AMapNaviListener listener) {
        if (listener != null && !naviListeners.contains(listener)) {
            naviListeners.add(listener);
        }
    }

    public void removeNaviListener(AMapNaviListener listener) {
        naviListeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (listener != null && !parallelRoadListeners.contains(listener)) {
            parallelRoadListeners.add(listener);
        }
    }

    public void removeParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.remove(listener);
    }

    public void addAimlessModeListener(AimlessModeListener listener) {
        if (listener != null && !aimlessModeListeners.contains(listener)) {
            aimlessModeListeners.add(listener);
        }
    }

    public void removeAimlessModeListener(AimlessModeListener listener) {
        aimlessModeListeners.remove(listener);
    }

    public void destroy() {
        removeCallbacksAndMessages(null);
        naviListeners.clear();
        parallelRoadListeners.clear();
        aimlessModeListeners.clear();
    }

    // 32 init success, 34 init failure, 35 GPS usable, 26 navigation started, 29/41 route failure;
    // 38 (navigation stopped) has no listener callback
    @Override
    public void handleMessage(Message msg) {
        for (AMapNaviListener listener : naviListeners) {
            switch (msg.what) {
                case 32:
                    listener.onInitNaviSuccess();
                    break;
                case 34:
                    listener.onInitNaviFailure();
                    break;
                case 35:
                    listener.onGpsOpenStatus((Boolean) msg.obj);
                    break;
                case 26:
                    listener.onStartNavi((Integer) msg.obj);
                    break;
                case 29:
                    listener.onCalculateRouteFailure((Integer) msg.obj);
                    break;
                case 41:
                    listener.onCalculateRouteFailure((AMapCalcRouteResult) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
