// Stand-in for an R8 synthetic string helper (renamed): only the members the fragments call.
package unnamed;

public class StringJoins {
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
