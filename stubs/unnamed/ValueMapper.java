// Stand-in for Guava (com.google.common.base.Function, renamed): only the members the fragments call;
// DispatchAdapter implements it under the name map.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);

    Object map(Object value);
}
