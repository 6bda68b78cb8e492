// Stand-in for kotlin-stdlib / kotlinx-coroutines (renamed, minified): only the members the fragments call.
package unnamed;

/** A coroutine scope (kotlinx.coroutines.CoroutineScope). */
public interface z21 {
}
