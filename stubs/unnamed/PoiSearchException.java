// Stand-in (navigation engine internals can't run here): the error PoiSearcher may throw.
package unnamed;

public class PoiSearchException extends Exception {
    public int getErrorCode() {
        return 0;
    }
}
