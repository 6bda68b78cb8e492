// Stand-in for React Native (a module method's return type, renamed): only the members the fragments call.
package unnamed;

public interface ReturnTypeProvider {
    ReturnType getReturnType();
}
