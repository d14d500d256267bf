// Stand-in (navigation engine internals can't run here): the SDK's own context wrapper; a plain ContextWrapper.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class NaviContextWrapper extends ContextWrapper {
    public NaviContextWrapper(Context base) {
        super(base);
    }
}
