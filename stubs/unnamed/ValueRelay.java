// Stand-in for RxJava 2 (an emitter that relays to its observer, renamed): only the members the fragments call.
package unnamed;

public class ValueRelay {
    public Observer observer;
}
