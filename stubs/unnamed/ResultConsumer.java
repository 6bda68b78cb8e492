// Stand-in for Fresco (Consumer, renamed): only the members the fragments call.
package unnamed;

public interface ResultConsumer {
}
