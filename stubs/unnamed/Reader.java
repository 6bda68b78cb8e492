// Stand-in for a renamed library type that DispatchAdapter names (Play services Continuation); only the members it calls.
package unnamed;

public interface Reader {
    Object read(Result task) throws java.io.IOException;
}
