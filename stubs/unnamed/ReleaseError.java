// Stand-in for kotlin-stdlib (kotlin.NoWhenBranchMatchedException merged by R8 with a kind, renamed): only the members the fragments call.
package unnamed;

public class ReleaseError extends RuntimeException {
    public final int kind;

    public ReleaseError(int kind) {
        this.kind = kind;
    }
}
