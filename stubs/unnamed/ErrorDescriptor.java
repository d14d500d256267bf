// Stand-in (navigation engine internals can't run here): error-code texts; it has none.
package unnamed;

public final class ErrorDescriptor {
    public static String getDescription(int code) {
        return "";
    }
}
