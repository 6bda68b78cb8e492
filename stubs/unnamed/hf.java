// Stand-in for a renamed library consumer (androidx.core Consumer, minified): only the members the fragments call.
package unnamed;

public interface hf {
    void c(Object value);
}
