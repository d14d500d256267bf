// Stand-in (navigation engine internals can't run here): the engine's error reporting; it reports nothing.
package unnamed;

public final class ErrorReporter {
    public static void report(Throwable throwable, String className, String method) {
    }
}
