// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.name.Name, renamed): only the members the fragments call.
package unnamed;

public final class Identifier {
    private final String name;
    /** Special names are written in angle brackets, like <init>. */
    public final boolean special;

    private Identifier(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Identifier of(String name) {
        return new Identifier(name, false);
    }

    /** Not empty, not special, and free of '.', '/' and '\\'. */
    public static boolean isValid(String name) {
        if (name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    public String raw() {
        return this.name;
    }
}
