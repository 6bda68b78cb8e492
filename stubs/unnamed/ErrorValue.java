// Stand-in for RxJava 2 (the error an ObservableError emits, renamed): only the members the fragments call.
package unnamed;

public class ErrorValue extends RuntimeException {
}
