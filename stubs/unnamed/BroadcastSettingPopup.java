// Stand-in (navigation engine internals can't run here): the navigation settings panel; an empty popup.
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

import com.amap.api.navi.enums.MapStyle;

public class BroadcastSettingPopup extends PopupWindow {
    public interface OnSettingChangeListener {
        void onNaviDirectionChanged(int direction);

        void onBroadcastModeChanged(int mode);

        void onMapStyleChanged(MapStyle style);

        void onAutoZoomChanged(boolean autoZoom);

        void onEagleMapChanged(boolean eagleMap);
    }

    public BroadcastSettingPopup(Context context, boolean autoDismiss) {
        super(context);
    }

    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
    }

    public void setBroadcastMode(int mode) {
    }

    public void setLandscape(boolean landscape) {
    }

    public void processNightMode(boolean night) {
    }

    public static void tickCountdown() {
    }

    public static int getCountdown() {
        return 0;
    }

    public static void stopCountdown() {
    }
}
