// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under its renamed name. */
public interface CoroutineContextModel extends CoroutineContext {
}
