// Stand-in for kotlin-reflect (kotlin.reflect.jvm.internal.KCallableImpl, renamed): only the members the fragments call.
package unnamed;

public interface CallableWrapper extends MethodSource {
    MemberCaller caller();
}
