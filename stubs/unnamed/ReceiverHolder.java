// Stand-in for a renamed library class (holds the context a receiver was registered on): only the members the fragments call.
package unnamed;

public class ReceiverHolder {
    public Object context;
}
