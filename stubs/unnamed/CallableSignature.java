// Stand-in for kotlin-reflect (a renamed callable signature): only the members the fragments call.
package unnamed;

import java.util.List;

public class CallableSignature {
    public List<?> valueParameters;
}
