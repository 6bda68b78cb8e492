// Stand-in for a renamed library type that DispatchAdapter names (Guava Function); only the members it calls.
package unnamed;

public interface VoidTransform {
    Void applyVoid(Object input);
}
