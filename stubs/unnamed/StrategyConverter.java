// Stand-in (navigation engine internals can't run here): the strategy conversion; it gives the default strategy 0.
package unnamed;

public final class StrategyConverter {
    public static int convert(boolean ignoreDirection, boolean ignoreCost, boolean avoidHighway, boolean preferHighway) {
        return 0;
    }
}
