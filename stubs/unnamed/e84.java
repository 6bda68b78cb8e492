// Stand-in for kotlin-reflect (minified, ModuleDescriptor): only the members the fragments call.
package unnamed;

public interface e84 {
}
