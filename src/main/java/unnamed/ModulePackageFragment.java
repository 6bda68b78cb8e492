/*
 * Passes module and name to the eo4 base, then hands both with their labels to
 * Intrinsics.checkNotNullParameter unless kind is 1. T() returns y34.b whatever kind holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModulePackageFragment extends eo4 {
    public final int kind;

    public ModulePackageFragment(e84 moduleDescriptor, bf2 fqName, int i) {
        super(moduleDescriptor, fqName);
        this.kind = i;
        switch (i) {
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
                Intrinsics.checkNotNullParameter(fqName, "fqName");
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
