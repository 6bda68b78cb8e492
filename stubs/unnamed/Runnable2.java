// Stand-in for a renamed library type that DispatchAdapter names (Expo modules-core); only the members it calls.
package unnamed;

public interface Runnable2 {
    void invoke();
}
