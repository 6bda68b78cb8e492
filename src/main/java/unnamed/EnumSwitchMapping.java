/*
 * Builds a lookup array, sized by UnboxedEnums.values(3), for use by switch statements.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnboxedEnums.values(3).length];
        try {
            // A NoSuchFieldError here is swallowed, which leaves the slot at 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
