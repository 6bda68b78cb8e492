/*
 * Wraps a two-argument Kotlin function as an ActionBase subclass, keeping it in the final block
 * field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModuleCreateWrapper extends ActionBase {
    public final Function2 block;

    public ModuleCreateWrapper(Function2 function2) {
        ModuleState moduleState = ModuleState.MODULE_CREATE;
        this.block = function2;
    }
}
