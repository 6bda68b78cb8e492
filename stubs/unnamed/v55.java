// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

/** A type kind that has parameters. */
public class v55 extends y55 {
    public final ArrayList d = new ArrayList();
}
