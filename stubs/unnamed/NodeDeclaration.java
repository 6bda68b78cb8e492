// Stand-in for kotlin-reflect (ClassifierDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface NodeDeclaration {
    Object original();
}
