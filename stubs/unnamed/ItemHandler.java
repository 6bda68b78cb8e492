// Stand-in for a renamed library handler: only the members the fragments call.
package unnamed;

public interface ItemHandler {
    void handle(HandledItem item);
}
