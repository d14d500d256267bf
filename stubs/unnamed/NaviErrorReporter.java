// Stand-in (navigation engine internals can't run here): error reporting under NaviViewController's name for it.
package unnamed;

public final class NaviErrorReporter {
    public static void report(Throwable throwable, String className, String method) {
        ErrorReporter.report(throwable, className, method);
    }
}
