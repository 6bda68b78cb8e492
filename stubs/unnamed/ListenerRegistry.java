// Stand-in for a renamed library class (a listener registry): only the members the fragments call.
package unnamed;

public class ListenerRegistry {
}
