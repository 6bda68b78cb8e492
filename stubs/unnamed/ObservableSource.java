// Stand-in for RxJava 2 (io.reactivex.ObservableSource, renamed): only the members the fragments call.
package unnamed;

public interface ObservableSource extends pj4 {
    void subscribe(Observer observer);
}
