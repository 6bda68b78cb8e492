// Stand-in for a renamed library cast helper: only the members the fragments call.
package unnamed;

public interface i96 {
    Object castOrNull(Object value);
}
