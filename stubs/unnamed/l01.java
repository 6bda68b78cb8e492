// Stand-in for kotlin-stdlib / kotlinx-coroutines (renamed, minified): only the members the fragments call.
package unnamed;

/** A continuation (kotlin.coroutines.Continuation). */
public interface l01 {
}
