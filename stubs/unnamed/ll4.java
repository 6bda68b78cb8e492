// Stand-in for a renamed library result callback (input, output): only the members the fragments call.
package unnamed;

import java.io.Serializable;

public interface ll4 {
    void p(Serializable input, Object output);
}
