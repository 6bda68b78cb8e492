// Stand-in for a renamed library factory of stores: only the members the fragments call.
package unnamed;

public interface StoreFactory {
    Store call();
}
