// Stand-in (navigation engine internals can't run here): releases the Eyrie control; there is none here.
package unnamed;

public final class NaviCleaner {
    public static void release() {
    }
}
