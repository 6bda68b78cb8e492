// Stand-in for kotlin-reflect (ClassDescriptorImpl, renamed): only the members the fragments call.
package unnamed;

public abstract class ClassDescriptorImpl implements Declaration {
}
