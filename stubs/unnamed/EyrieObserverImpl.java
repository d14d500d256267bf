// Stand-in (navigation engine internals can't run here): the Eyrie renderer's observer; it loads nothing.
package unnamed;

import android.content.Context;

import com.amap.api.navi.view.AbstractNaviView;
import com.autonavi.ae.eyrie.ResourceWrapper;
import com.autonavi.ae.eyrie.TextureWrapper;
import com.autonavi.ae.maps.CoreMapOperatorStatus;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieObserver;

public class EyrieObserverImpl implements AMapNaviCoreEyrieObserver {
    public EyrieObserverImpl(Context context, EyrieNaviView view) {
    }

    @Override
    public void setEyrieViewChangeListener(AbstractNaviView.OnViewChangeListener listener) {
    }

    @Override
    public TextureWrapper loadTextureData(int type, int id) {
        return null;
    }

    @Override
    public ResourceWrapper loadResourceData(int type, int id) {
        return null;
    }

    @Override
    public ResourceWrapper loadAssetXmlData(String name) {
        return null;
    }

    @Override
    public void requireMapRefresh(int type) {
    }

    @Override
    public void removeAllAnimations(boolean finish) {
    }

    @Override
    public int getAnimCount() {
        return 0;
    }

    @Override
    public boolean isInAnimation() {
        return false;
    }

    @Override
    public void setMapStatus(CoreMapOperatorStatus status) {
    }

    @Override
    public void showOrHideCrossImage(boolean show) {
    }

    @Override
    public void speedViewShowOrHideIntervalSegment(boolean show, float ratio) {
    }
}
