// Stand-in for a renamed library type that DispatchAdapter names (kotlinx.coroutines flow); only the members it calls.
package unnamed;

public class UNIXProgram {
    public Object scope;
}
