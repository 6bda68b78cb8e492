/*
 * Builds a table, indexed by TypeVariance ordinal, that gives case numbers 1 to 3 for switching
 * over TypeVariance values.
 */
package unnamed;

// Maps TypeVariance ordinals to switch case indices.
public abstract class TypeVarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        // Sized to the number of constants so every ordinal has a slot. A slot that is never
        // filled stays 0.
        int[] ordinals = new int[TypeVariance.values().length];
        // Each fill sits in its own try, so a NoSuchFieldError leaves only that slot at 0 and lets
        // the rest be filled.
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypeVariance = ordinals;
    }
}
