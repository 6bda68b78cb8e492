// Stand-in for a renamed library type that DispatchAdapter names (Expo modules-core); only the members it calls.
package unnamed;

public interface ReflectiveCall {
    Object call() throws IllegalAccessException, java.lang.reflect.InvocationTargetException;
}
