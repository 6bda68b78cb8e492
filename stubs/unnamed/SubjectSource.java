// Stand-in for RxJava 2 (an observable source, renamed): only the members the fragments call.
package unnamed;

public interface SubjectSource {
    void subscribe(Observer observer);
}
