// Stand-in for kotlin-reflect (Kotlin descriptors, a lazy member scope owner, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public abstract class ScopeOwner {
    /** The scope the owner's members are looked up in. */
    public interface Scope {
        Collection getVariables(ScopeName name, NoLookupLocation location);

        Collection getFunctions(ScopeName name, NoLookupLocation location);
    }

    /** Reports a null @NotNull argument, numbered as the generated checks number them. */
    public static void reportNull(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " for a @NotNull parameter must not be null");
    }

    public abstract Scope getScope();

    public abstract Object toResult(ScopeName name, Collection members);
}
