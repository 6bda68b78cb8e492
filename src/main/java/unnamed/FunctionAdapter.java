/*
 * A Kotlin Function1 whose behaviour is picked by kind. Kind 0 registers java/util/Spliterator
 * with two zt4.b arguments on a cz5 scope, kinds 1 and 2 map any array to pt1.x, and any other
 * kind tests a bf2 name against d56.y.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {

	public final int kind;

	/**
	 * owner is not stored; only kind affects invoke.
	 */
	public FunctionAdapter(ty5 owner, int kind) {
		this.kind = kind;
	}

	public FunctionAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				cz5 scope = (cz5) obj;
				Intrinsics.checkNotNullParameter(scope, "$this$function");
				String className = "java/util/".concat("Spliterator");
				ra3[] arguments = new ra3[2];
				arguments[1] = arguments[0] = zt4.b;
				scope.c(className, arguments);
				return Unit.INSTANCE;
			}
			case 1:
				Intrinsics.checkNotNullParameter((Object[]) obj, "it");
				return pt1.x;
			case 2:
				Intrinsics.checkNotNullParameter((Object[]) obj, "it");
				return pt1.x;
			default: {
				bf2 name = (bf2) obj;
				// A null name throws; the result is true for every name except d56.y.
				if (name == null) {
					throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
				}
				return !name.equals(d56.y);
			}
		}
	}
}
