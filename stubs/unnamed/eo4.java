// Stand-in for kotlin-reflect (minified, PackageFragmentDescriptorImpl): only the members the fragments call.
package unnamed;

public abstract class eo4 {
    public final e84 module;
    public final bf2 fqName;

    public eo4(e84 module, bf2 fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    /** getMemberScope. */
    public abstract z34 T();
}
