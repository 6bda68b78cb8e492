// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function0, renamed): only the members the app calls.
package unnamed;

/** A function without arguments. */
public interface Action {
    Object invoke();
}
