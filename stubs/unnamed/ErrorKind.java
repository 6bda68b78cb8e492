// Stand-in for React Native (ErrorType, renamed): only the members the fragments call.
package unnamed;

public enum ErrorKind {
    JS,
    NATIVE
}
