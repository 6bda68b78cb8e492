// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.types;

import java.util.List;

/** A value that is one of three types, with the matches found for it. */
public class EitherOfThree {
    public final Object value;
    public final List matches;
    public final List types;

    public EitherOfThree(Object value, List matches, List types) {
        this.value = value;
        this.matches = matches;
        this.types = types;
    }
}
