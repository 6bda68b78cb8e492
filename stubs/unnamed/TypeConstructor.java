// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeConstructor, renamed): only the members the fragments call.
package unnamed;

public interface TypeConstructor {
    DeclarationDescriptor getDeclarationDescriptor();

    // For SwitchFunction1: the classifier declaration; a default method, so the implementers stay as they are.
    default Declaration get() {
        throw new UnsupportedOperationException();
    }
}
