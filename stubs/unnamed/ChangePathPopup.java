// Stand-in (navigation engine internals can't run here): the faster-route popup; an empty popup.
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

public class ChangePathPopup extends PopupWindow {
    public ChangePathPopup(Context context) {
        super(context);
    }

    public void setPathInfo(String roadName, String text, long pathId) {
    }
}
