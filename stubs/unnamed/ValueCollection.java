// Stand-in for Guava (ImmutableCollection, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractCollection;

public abstract class ValueCollection extends AbstractCollection {
}
