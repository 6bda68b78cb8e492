// Stand-in for kotlin-stdlib (sequence builder, renamed): only the members the fragments call.
package unnamed;

/** A suspend block that a sequence builder runs step by step. */
public class SuspendBlock {
    public Object create(Object value, Object completion) {
        throw new UnsupportedOperationException();
    }
}
