// Stand-in (navigation engine internals can't run here): a batch POI-id query for PoiSearcher.
package unnamed;

import java.util.List;

public class PoiSearchRequest {
    public void setPoiIds(List<String> poiIds) {
    }
}
