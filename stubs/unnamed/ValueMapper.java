// Stand-in for Guava (com.google.common.base.Function, renamed): only the members the fragments call.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
