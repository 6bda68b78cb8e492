// Stand-in for a renamed library supplier: only the members the fragments call.
package unnamed;

public interface InstanceSupplier {
    Object get();
}
