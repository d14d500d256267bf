// Stand-in (navigation engine internals can't run here): error reporting under NaviCore's name for it.
package unnamed;

public final class ExceptionLogger {
    public static void log(Throwable throwable, String className, String method) {
        ErrorReporter.report(throwable, className, method);
    }
}
