// Stand-in (navigation engine internals can't run here): the engine's POI search; it finds nothing.
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public class PoiSearcher {
    public PoiSearcher(Context context) {
    }

    public Map<String, PoiItem> search(PoiSearchRequest request) throws PoiSearchException {
        return null;
    }
}
