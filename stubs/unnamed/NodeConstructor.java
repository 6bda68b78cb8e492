// Stand-in for kotlin-reflect (TypeConstructor, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public interface NodeConstructor {
    Collection<Object> supertypes();

    NodeDeclaration declaration();
}
