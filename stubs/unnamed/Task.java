// Stand-in for a renamed library type that DispatchAdapter names (Play services Task); only the members it calls.
package unnamed;

public class Task implements Result {
    public final Object lock = new Object();
    public boolean isComplete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
