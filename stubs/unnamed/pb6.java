// Stand-in for kotlin-stdlib / kotlinx-coroutines (renamed, minified): only the members the fragments call.
package unnamed;

/** The base of a suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda). */
public abstract class pb6 implements l01 {
    public final int arity;
    public final l01 completion;

    public pb6(int arity, l01 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public l01 create(Object value, l01 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);
}
