// Stand-in for kotlin-reflect (DeclarationDescriptor, minified): only the members the fragments call.
package unnamed;

public class n81 {
}
