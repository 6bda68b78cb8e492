// Stand-in for kotlin-stdlib (Lazy, minified): only the members the fragments call.
package unnamed;

public interface ic6 {
    Object getValue();
}
