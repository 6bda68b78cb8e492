// Stand-in for kotlin-stdlib / kotlinx-coroutines (renamed, minified): only the members the fragments call.
package unnamed;

/** An event value that a suspend lambda receives. */
public interface nb2 {
}
