// Stand-in for RxAndroidBle (ScanSetup: an operation and its result transformer, renamed): only the members the fragments call.
package unnamed;

public class ResultBundle extends qf2 {
    public final int kind;
    public final Object operation;
    public final Object transformer;

    public ResultBundle(int kind, Object operation, Object transformer) {
        this.kind = kind;
        this.operation = operation;
        this.transformer = transformer;
    }
}
