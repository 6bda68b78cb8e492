/*
 * Function1 that, given a SpecScope, declares parameter and return specs for the two stored names
 * using ArgConstants values, then returns Unit.INSTANCE. kind picks one of six fixed layouts;
 * every value outside 0 to 4, including negatives, takes the default layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RuleBuilder implements Function1 {
    public final int kind;
    public final String name1;
    public final String name2;

    public RuleBuilder(int kind, String a, String b) {
        this.kind = kind;
        this.name1 = a;
        this.name2 = b;
    }

    @Override
    public Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                SpecScope scope = (SpecScope) param;
                // Each branch checks the scope before use; a param of another type fails earlier,
                // at the cast, with ClassCastException.
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec a = ArgConstants.ARG_A;
                ArgumentSpec b = ArgConstants.ARG_B;
                // Cases 0 to 2 share a shape: name1 takes one spec, name2 a longer list, and the
                // return is set on name1; they differ only in the specs used.
                scope.parameter(name1, new ArgumentSpec[]{b});
                scope.parameter(name2, new ArgumentSpec[]{b, b, a, a});
                scope.returns(name1, a);
                return Unit.INSTANCE;
            }
            case 1: {
                SpecScope scope = (SpecScope) param;
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec b = ArgConstants.ARG_B;
                scope.parameter(name1, new ArgumentSpec[]{b});
                // Case 1 uses only B specs, with three for name2.
                scope.parameter(name2, new ArgumentSpec[]{b, b, b});
                scope.returns(name1, b);
                return Unit.INSTANCE;
            }
            case 2: {
                SpecScope scope = (SpecScope) param;
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec a = ArgConstants.ARG_A;
                ArgumentSpec b = ArgConstants.ARG_B;
                ArgumentSpec c = ArgConstants.ARG_C;
                scope.parameter(name1, new ArgumentSpec[]{b});
                scope.parameter(name2, new ArgumentSpec[]{b, b, c, a});
                scope.returns(name1, a);
                return Unit.INSTANCE;
            }
            case 3: {
                SpecScope scope = (SpecScope) param;
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec b = ArgConstants.ARG_B;
                ArgumentSpec c = ArgConstants.ARG_C;
                ArgumentSpec a = ArgConstants.ARG_A;
                scope.parameter(name1, new ArgumentSpec[]{b});
                // name1 receives two parameter calls here, first with B, then with C.
                scope.parameter(name1, new ArgumentSpec[]{c});
                scope.parameter(name2, new ArgumentSpec[]{b, c, c, a});
                scope.returns(name1, a);
                return Unit.INSTANCE;
            }
            case 4: {
                SpecScope scope = (SpecScope) param;
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec b = ArgConstants.ARG_B;
                ArgumentSpec c = ArgConstants.ARG_C;
                // Case 4 and the default make no parameter call for name2; they use the returns
                // overload that takes an array for name2 instead.
                scope.parameter(name1, new ArgumentSpec[]{c});
                scope.returns(name2, new ArgumentSpec[]{b, c});
                return Unit.INSTANCE;
            }
            default: {
                SpecScope scope = (SpecScope) param;
                Guards.checkNotNull("$this$function", scope);
                ArgumentSpec a = ArgConstants.ARG_A;
                // The same as case 4, except that name1's parameter spec is A instead of C.
                scope.parameter(name1, new ArgumentSpec[]{a});
                scope.returns(name2, new ArgumentSpec[]{ArgConstants.ARG_B, ArgConstants.ARG_C});
                return Unit.INSTANCE;
            }
        }
    }
}
