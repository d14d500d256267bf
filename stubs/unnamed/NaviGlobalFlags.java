// Stand-in (navigation engine internals can't run here): process-wide voice and session flags.
package unnamed;

public final class NaviGlobalFlags {
    public static volatile boolean innerVoiceEnabled;
    public static volatile boolean sendTtsText;
    public static volatile boolean sessionStarted;
    public static volatile boolean sessionPrepared;
}
