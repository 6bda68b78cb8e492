// Stand-in for a renamed library type that DispatchAdapter names (kotlinx.coroutines flow); only the members it calls.
package unnamed;

public interface PairTransform {
    Object combine(Object first, Object second);
}
