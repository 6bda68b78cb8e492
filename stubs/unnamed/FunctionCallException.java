// Stand-in for expo-modules-core (FunctionCallException, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A call of an exported function failed; names the function and the module. */
public class FunctionCallException extends RuntimeException {
    public FunctionCallException(String functionName, String moduleName, CodedException cause) {
        super("Call to function '" + moduleName + "." + functionName + "' has been rejected.", cause);
    }
}
