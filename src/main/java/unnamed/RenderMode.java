/*
 * Two rendering modes, with fixed integer values 0 and 1.
 */
package unnamed;

public enum RenderMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int value;

    RenderMode(int value) {
        this.value = value;
    }
}
