// Stand-in for a renamed library type that DispatchAdapter names (androidx.concurrent Completer); only the members it calls.
package unnamed;

public class Emitter {
}
