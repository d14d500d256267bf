// Stand-in (navigation engine internals can't run here): the built-in voice; it speaks nothing.
package unnamed;

import android.content.Context;

import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.TTSPlayListener;

public class VoiceBroadcaster extends SimpleNaviListener {
    private static VoiceBroadcaster instance;

    public static synchronized VoiceBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceBroadcaster();
        }
        return instance;
    }

    public void init() {
    }

    public void setVoiceEnabled(boolean enabled) {
    }

    public void setVolume(int volume) {
    }

    public void addTTSPlayListener(TTSPlayListener listener) {
    }

    public void removeTTSPlayListener(TTSPlayListener listener) {
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }

    public boolean isSpeaking() {
        return false;
    }

    public void destroy() {
    }
}
