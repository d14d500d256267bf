// Stand-in (navigation engine internals can't run here): the speed-layout map view; a plain AbstractNaviView.
package unnamed;

import android.content.Context;

import com.amap.api.navi.view.AbstractNaviView;

public class SpeedNaviView extends AbstractNaviView {
    public SpeedNaviView(Context context) {
        super(context);
    }
}
