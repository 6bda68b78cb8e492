// Stand-in for kotlin-stdlib (kotlin.NoWhenBranchMatchedException, renamed): only the members the fragments call.
package unnamed;

/** Thrown when no branch matched; the code names the place. */
public class ReleaseError extends RuntimeException {
    public final int code;

    public ReleaseError(int code) {
        this.code = code;
    }
}
