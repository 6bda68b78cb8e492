// Stand-in for kotlin-reflect (minified, kotlin.jvm.functions.Function0): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface qh2 extends Function0<Object> {
}
