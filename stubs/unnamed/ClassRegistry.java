// Stand-in for an R8 synthetic string helper (renamed): only the members the fragments call.
package unnamed;

public class ClassRegistry {
    public static String concat(StringBuilder builder, String middle, String suffix) {
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }
}
