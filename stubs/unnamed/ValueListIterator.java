// Stand-in for Guava (UnmodifiableListIterator, renamed): only the members the fragments call.
package unnamed;

public class ValueListIterator {
}
