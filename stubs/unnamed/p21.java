// Stand-in for firebase-components (ComponentRegistrarProcessor, minified): only the members the fragments call.
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface p21 {
    /** processRegistrar. */
    List b(ComponentRegistrar registrar);
}
