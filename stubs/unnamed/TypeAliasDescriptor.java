// Stand-in for kotlin-reflect (TypeAliasDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface TypeAliasDescriptor extends Declaration {
    Object getUnderlyingClass();
}
