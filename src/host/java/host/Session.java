package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The one "test" that {@link Start} runs: the app as Android would run it, driven by the lines of standard input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {
  /**
   * The whole session is this one test, run under the qualifiers above. Native graphics let the
   * screenshots show drawn pixels.
   */
  @Test
  public void run() throws Exception {
    new Host().run();
  }
}
