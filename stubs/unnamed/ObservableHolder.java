// Stand-in for a renamed library type that DispatchAdapter names (kotlinx.coroutines continuation); only the members it calls.
package unnamed;

public interface ObservableHolder {
    void resume(Object value);
}
