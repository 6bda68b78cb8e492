// Stand-in for kotlin-stdlib's string concatenation helper (renamed): only the members the app calls.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    /** The parts joined in order, with no separator. */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}
