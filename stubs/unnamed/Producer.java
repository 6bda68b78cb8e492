// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function0, renamed): only the members the fragments call.
package unnamed;

/** A function of no arguments that produces a value. */
public interface Producer {
    Object invoke();
}
