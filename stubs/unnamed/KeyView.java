// Stand-in for Guava (ImmutableSet, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractSet;

public abstract class KeyView extends AbstractSet {
}
