// Stand-in for React Native (JSExceptionHandler, renamed): only the members the fragments call.
package unnamed;

public interface ExceptionHandler {
    void handleException(Exception e);
}
