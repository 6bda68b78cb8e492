// Stand-in for firebase-components (Component, minified): only the members the fragments call.
package unnamed;

import java.util.Set;

public class wu0 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final mv0 f;
    public final Set g;

    /**
     * Stores the sets as passed, unlike firebase-components, which wraps them unmodifiable.
     */
    public wu0(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, mv0 factory, Set publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
