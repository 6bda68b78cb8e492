// Stand-in for a renamed library marker interface: only the members the fragments call.
package unnamed;

public interface zs2 {
}
