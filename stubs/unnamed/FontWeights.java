// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

public final class FontWeights {
    /** The 'wght' axis value for the requested weight. */
    public static int axisWeight(Integer weight, FvarTable table) {
        return weight;
    }
}
