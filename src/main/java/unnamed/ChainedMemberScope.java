/*
 * Presents a list of member scopes as one scope, answering each query by visiting every scope in
 * list order. Package fragments are appended into the caller's list, while contributed descriptors
 * are merged into one set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChainedMemberScope implements MemberScope {
   public final List scopes;
   public final String debugName;

   public ChainedMemberScope(String debugName, List scopes) {
      Intrinsics.checkNotNullParameter(debugName, "debugName");
      this.scopes = scopes;
      this.debugName = debugName;
      this.scopes.size();
      CollectionUtils.copyOf(this.scopes).size();
   }

   @Override
   public boolean isEmptyPackage(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      List scopes = this.scopes;
      // An empty list counts as an empty package; otherwise the answer is true only when
      // every scope is empty for it (ScopeUtils.isEmpty).
      if (scopes != null && scopes.isEmpty()) {
         return true;
      } else {
         for (Object scope : scopes) {
            if (!ScopeUtils.isEmpty((MemberScope) scope, fqName)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public void collectPackageFragments(FqName fqName, ArrayList destination) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");

      for (Object scope : this.scopes) {
         // Every scope appends into the same destination list, so fragments from earlier scopes
         // come first.
         ScopeUtils.collectFragments((MemberScope) scope, fqName, destination);
      }
   }

   @Override
   public Collection getContributedDescriptors(FqName fqName, Function1 nameFilter) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // A HashSet keeps a descriptor returned by several scopes only once, and the result does not
      // keep scope order.
      AbstractCollection result = new HashSet<>();
      for (Object scope : this.scopes) {
         result.addAll(((MemberScope) scope).getContributedDescriptors(fqName, nameFilter));
      }
      return result;
   }

   @Override
   public String toString() {
      return this.debugName;
   }
}
