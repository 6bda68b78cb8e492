// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** A type kind with no parameters. */
public class w55 extends y55 {
}
