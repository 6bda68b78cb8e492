// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.PackageFragmentProvider, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface MemberScope {
    boolean isEmptyPackage(FqName fqName);

    void collectPackageFragments(FqName fqName, ArrayList destination);

    Collection getContributedDescriptors(FqName fqName, Function1 nameFilter);
}
