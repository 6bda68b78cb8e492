// Stand-in for a renamed library callback with a message: only the members the fragments call.
package unnamed;

public interface e15 {
    void A(String message);
}
