// Stand-in for kotlin-stdlib (a kotlin.collections.CollectionsKt facade part, renamed): only the members the fragments call.
package unnamed;

/** The facade part ListExtensions extends; the fragments call none of its members. */
public abstract class ListSorter {
}
