// Stand-in for expo-modules-core (module definition DSL, renamed): only the members the fragments call.
package unnamed;

/** The scope a module definition block declares its functions, parameters and returns in. */
public class SpecScope {
    public void addFunction(String name, ArgumentSpec... arguments) {
    }

    public void addAsyncFunction(String name, ArgumentSpec... arguments) {
    }

    public void parameter(String name, ArgumentSpec... arguments) {
    }

    public void returns(String name, ArgumentSpec... arguments) {
    }

    public void returnsPrimitive(ValueType type) {
    }
}
