// Stand-in for androidx.camera (LiveDataObservable.Result, renamed): an observed value.
package unnamed;

public class Value {
    public Object data;
}
