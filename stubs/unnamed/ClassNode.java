// Stand-in for kotlin-reflect (ClassDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface ClassNode {
    NodeConstructor typeConstructor();
}
