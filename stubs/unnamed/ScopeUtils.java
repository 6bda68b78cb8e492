// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.PackageFragmentProviderKt, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public abstract class ScopeUtils {
    /** True when the scope holds no package fragment for fqName (PackageFragmentProviderKt.isEmpty). */
    public static boolean isEmpty(MemberScope scope, FqName fqName) {
        return scope.isEmptyPackage(fqName);
    }

    /** Appends the scope's package fragments for fqName (PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible). */
    public static void collectFragments(MemberScope scope, FqName fqName, ArrayList destination) {
        scope.collectPackageFragments(fqName, destination);
    }
}
