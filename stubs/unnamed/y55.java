// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** The kind of a type's parameters. */
public abstract class y55 {
}
