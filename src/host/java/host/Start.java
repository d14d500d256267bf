package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: runs {@link Session} (the app under Robolectric, driven by standard input) outside a test run. */
public final class Start {
  public static void main(String[] args) {
    // Runs the session outside a build's test task.
    Result result = new JUnitCore().run(Session.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.out.flush();
    // Exits 0 only if the session succeeded. The explicit exit also ends the JVM even while app
    // threads are still running.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
