/*
 * Plain immutable holder that groups three reflected Method objects into one value, without its
 * own equality or hashing.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method first;
    public final Method second;
    public final Method third;

    public MethodTriple(final Method first, final Method second, final Method third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
