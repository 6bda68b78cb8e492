// Stand-in for kotlin-reflect (Kotlin descriptors, StubTypeForBuilderInference, renamed): only the members the fragments call.
package unnamed;

public abstract class StubTypeNode implements TypeNode {
}
