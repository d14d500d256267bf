// Stand-in (navigation engine internals can't run here): binds an EyrieNaviView to the engine; it binds nothing.
package unnamed;

import android.content.Context;

public class EyrieRegistry {
    private static EyrieRegistry instance;

    public static synchronized EyrieRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new EyrieRegistry();
        }
        return instance;
    }

    public void register(EyrieNaviView view) {
    }

    public void unregister() {
    }
}
