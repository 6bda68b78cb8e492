// Stand-in for kotlin-stdlib (StringsKt, minified): only the members the fragments call.
package unnamed;

public final class i86 {
    private i86() {
    }

    /** replace every oldValue with newValue. */
    public static String l(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
