/*
 * Passes module and name to the eo4 base, then hands both with their labels to q73.g unless kind
 * is 1. T() returns y34.b whatever kind holds.
 */
package unnamed;

public final class ModulePackageFragment extends eo4 {
    public final int kind;

    public ModulePackageFragment(e84 moduleDescriptor, bf2 fqName, int i) {
        super(moduleDescriptor, fqName);
        this.kind = i;
        switch (i) {
            case 1:
                return;
            default:
                q73.g("module", moduleDescriptor);
                q73.g("fqName", fqName);
                return;
        }
    }

    @Override
    public final z34 T() {
        switch (this.kind) {
            case 0:
                return y34.b;
            default:
                return y34.b;
        }
    }
}
