// Stand-in for kotlin-reflect (a renamed type node with a classifier): only the members the fragments call.
package unnamed;

public interface ClassifiedNode extends TypeNode {
}
