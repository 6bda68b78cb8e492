// Stand-in for a renamed library provider: only the members the fragments call.
package unnamed;

public interface InstanceFactory {
    Object get();
}
