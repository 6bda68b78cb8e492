/*
 * Function whose mode selects which scope lookup runs for a given name. Mode 0 fetches the owner's
 * variables for the name and any other mode fetches its functions. Both pass the name and the
 * found members to owner.toResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeInvoker implements Function1 {
    public final int mode;
    public final ScopeOwner owner;

    public ScopeInvoker(ScopeOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0:
                final ScopeName scope = (ScopeName) arg1;
                // A null name is reported through ScopeOwner.reportNull before throwing; variable
                // lookups report 8 and function lookups report 4.
                if (scope == null) {
                    ScopeOwner.reportNull(8);
                    throw null;
                }
                return this.owner.toResult(scope, this.owner.getScope().getVariables(scope, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            default:
                final ScopeName scope2 = (ScopeName) arg1;
                if (scope2 == null) {
                    ScopeOwner.reportNull(4);
                    throw null;
                }
                return this.owner.toResult(scope2, this.owner.getScope().getFunctions(scope2, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
        }
    }
}
