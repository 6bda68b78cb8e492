/*
 * A `Function1` that registers one function named `name` on the `SpecScope` it receives, with its
 * shape picked by `kind`. Each branch first passes the scope to `Intrinsics.g` under the receiver
 * label, then adds the function and returns `Unit.INSTANCE`. The argument must be a `SpecScope`,
 * or the cast throws `ClassCastException`.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpoFunctionBuilder implements Function1 {
    public final int kind;

    public final String name;

    public ExpoFunctionBuilder(String str, int kind) {
        this.kind = kind;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SpecScope scope = (SpecScope) obj;
        // Kinds 0, 5 and any other value add a synchronous one-argument function. Kind 1 adds a
        // synchronous two-argument function. Kind 2 adds an async two-argument function. Kinds 3
        // and 4 add an async one-argument function. Every argument uses `ArgConstants.DEFAULT`.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT, ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addAsyncFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT, ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addAsyncFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addAsyncFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT});
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$function");
                scope.addFunction(name, new ArgumentSpec[]{ArgConstants.DEFAULT});
                return Unit.INSTANCE;
        }
    }
}
