// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** The context a conversion runs in. */
public class ff {
}
