// Stand-in for a renamed library type that DispatchAdapter names (React Native brownfield messaging); only the members it calls.
package unnamed;

public interface StringSink {
    void write(String message);
}
