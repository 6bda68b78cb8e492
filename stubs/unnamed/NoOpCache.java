// Stand-in for kotlin-reflect (Kotlin descriptors, an empty cache a type substitution shares, renamed): only the members the fragments call.
package unnamed;

public class NoOpCache {
}
