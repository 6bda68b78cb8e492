// Stand-in for kotlin-stdlib (NoWhenBranchMatchedException merged with a kind, minified): only the members the fragments call.
package unnamed;

public class lv extends RuntimeException {
    public final int kind;

    public lv(int kind) {
        this.kind = kind;
    }
}
