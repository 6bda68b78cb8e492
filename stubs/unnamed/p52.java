// Stand-in for a renamed library result with paths: only the members the fragments call.
package unnamed;

import java.util.List;

public class p52 {
    public final List paths;

    public p52(List paths) {
        this.paths = paths;
    }
}
