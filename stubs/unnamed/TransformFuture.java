// Stand-in for Guava (AbstractTransformFuture, renamed): only the members the fragments call.
package unnamed;

/** A future whose value comes from another one (inputFuture). */
public class TransformFuture extends ResultFuture {
    public Object inputFuture;
}
