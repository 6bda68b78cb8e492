// Stand-in for kotlin-reflect (kotlin.reflect.jvm.internal.calls.Caller, renamed): only the members the fragments call.
package unnamed;

import java.lang.reflect.Member;

public interface MemberCaller {
    Member getMember();
}
