/*
 * Implements a Kotlin one-argument function whose argument is a SpecScope receiver: invoke makes a
 * fixed sequence of parameter, returns or returnsPrimitive calls on that scope and then returns
 * Unit. The case number and the name are fixed at construction. Every call a branch makes gets
 * that same name as its first argument. Nothing else is stored, so one instance makes identical
 * declarations on each scope it is given, and the calls inside a branch run in the written order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Describes one function's parameters and return value, chosen by index.
public final class FunctionBuilderLambda implements Function1 {

    /**
     * Chooses the branch in invoke. Each of 0 to 28 has its own case, and any other value,
     * negative or above 28, runs the default branch.
     */
    public final int index;

    /**
     * Every declaration a branch makes uses this as its first argument, so all parameters and
     * returns from one instance carry the same value.
     */
    public final String name;

    /**
     * Stores both values without checks; a null name is passed on unchanged to the scope.
     */
    public FunctionBuilderLambda(String str, int i) {
        this.index = i;
        this.name = str;
    }

    /**
     * Casts the argument before the null check. A non-SpecScope argument therefore fails with
     * ClassCastException, while null passes the cast and reaches NullChecks.checkParam at the
     * start of whichever branch runs. Because that check comes before every scope call, a failed
     * check declares nothing.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SpecScope specScope = (SpecScope) obj;
        String str = this.name;
        // Several branches have identical bodies: 1, 2, 5, 6 and 25 each declare one DEFAULT
        // parameter, and 3, 4 and 7 to 10 each declare one DEFAULT return. They are separate
        // cases, so editing one leaves the others unchanged.
        switch (i) {
            case 0:
                NullChecks.checkParam("$this$function", specScope);
                // Case 0 passes two DEFAULT constants in one parameter call, which is not the same
                // as the two separate parameter calls of case 27.
                specScope.parameter(str, ArgConstants.DEFAULT, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 2:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 3:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 4:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 5:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 6:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 7:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 8:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 9:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 10:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 11:
                NullChecks.checkParam("$this$function", specScope);
                // Case 11 gives three constants in a single parameter call; case 15 gives four.
                specScope.parameter(str, ArgConstants.DEFAULT, ArgConstants.DEFAULT, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 12:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                // Cases 12, 13, 16 and 18 share this shape: two single-constant parameters
                // followed by a RESULT return, in that order.
                specScope.returns(str, ArgConstants.RESULT);
                return Unit.INSTANCE;
            case 13:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returns(str, ArgConstants.RESULT);
                return Unit.INSTANCE;
            case 14:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                // Case 14 ends with a primitive BOOLEAN return instead of a named return, after
                // three parameter calls. Cases 17, 23 and 24 also return BOOLEAN, after one, one
                // and two parameter calls.
                specScope.returnsPrimitive(ValueType.BOOLEAN);
                return Unit.INSTANCE;
            case 15:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT, ArgConstants.DEFAULT, ArgConstants.DEFAULT, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 16:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returns(str, ArgConstants.RESULT);
                return Unit.INSTANCE;
            case 17:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT, ArgConstants.DEFAULT);
                specScope.returnsPrimitive(ValueType.BOOLEAN);
                return Unit.INSTANCE;
            case 18:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returns(str, ArgConstants.RESULT);
                return Unit.INSTANCE;
            case 19:
                NullChecks.checkParam("$this$function", specScope);
                // Cases 19 to 21 are the only ones that use EXTRA. Case 19 puts it after DEFAULT
                // in a return call, 20 returns it alone, and 21 puts it after DEFAULT in a
                // parameter call.
                specScope.returns(str, ArgConstants.DEFAULT, ArgConstants.EXTRA);
                return Unit.INSTANCE;
            case 20:
                NullChecks.checkParam("$this$function", specScope);
                specScope.returns(str, ArgConstants.EXTRA);
                return Unit.INSTANCE;
            case 21:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT, ArgConstants.EXTRA);
                return Unit.INSTANCE;
            case 22:
                NullChecks.checkParam("$this$function", specScope);
                // Case 22 declares only a RESULT return and no parameters.
                specScope.returns(str, ArgConstants.RESULT);
                return Unit.INSTANCE;
            case 23:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returnsPrimitive(ValueType.BOOLEAN);
                return Unit.INSTANCE;
            case 24:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returnsPrimitive(ValueType.BOOLEAN);
                return Unit.INSTANCE;
            case 25:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 26:
                NullChecks.checkParam("$this$function", specScope);
                // Case 26 passes two DEFAULT constants in one return call.
                specScope.returns(str, ArgConstants.DEFAULT, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 27:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            case 28:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
            // Runs for every index outside 0 to 28. It declares two DEFAULT parameters and then a
            // DEFAULT return, where cases 12, 13, 16 and 18 end with a RESULT return.
            default:
                NullChecks.checkParam("$this$function", specScope);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.parameter(str, ArgConstants.DEFAULT);
                specScope.returns(str, ArgConstants.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
