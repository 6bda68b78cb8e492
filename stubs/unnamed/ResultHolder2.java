// Stand-in for Guava (a completed ListenableFuture's value, renamed): only the members the fragments call.
package unnamed;

public class ResultHolder2 {
    public Object value;
}
