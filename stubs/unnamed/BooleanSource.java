// Stand-in for a renamed library boolean provider: only the members the fragments call.
package unnamed;

public interface BooleanSource {
    Boolean getBooleanValue();
}
