// Stand-in for expo-modules-core (SyncFunctionComponent, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function1;

public class SyncFunctionSpec {
    public String name;
    public Function1<Object[], Object> body;
    public ReturnType returnType;

    /** The declared return type and its converter. */
    public static class ReturnType {
        public Converter converter;
    }

    /** Converts a result for JavaScript. */
    public interface Converter {
        Object convert(Object value);
    }
}
