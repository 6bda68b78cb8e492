// Stand-in for RxJava 2 (io.reactivex.functions.Function, renamed): only the members the fragments call.
package unnamed;

public interface MapFunction {
    Object apply(Object value) throws Exception;
}
