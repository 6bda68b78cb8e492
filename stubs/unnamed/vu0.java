// Stand-in for firebase-components (Component.Builder, renamed): only the members the fragments call.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A component description being built: a = name, b and c = the two numbers, d = the provided
 * interface keys, e = the dependencies, f = the registrations.
 */
public final class vu0 {
    public String a;
    public int b;
    public int c;
    public Set d;
    public Set e;
    public Set f;

    public vu0() {}

    /** Provides the class and every extra class; a null extra class is rejected. */
    public vu0(Class<?> type, Class<?>... extraTypes) {
        a = null;
        d = new HashSet<>();
        e = new HashSet<>();
        b = 0;
        c = 0;
        f = new HashSet<>();
        d.add(i25.a(type));
        for (Class<?> extraType : extraTypes) {
            lu8.a("Null interface", extraType);
            d.add(i25.a(extraType));
        }
    }
}
