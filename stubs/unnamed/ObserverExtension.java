// Stand-in for RxJava 2 (the completion half of an observer, renamed): only the members the fragments call.
package unnamed;

public interface ObserverExtension {
    void onComplete();
}
