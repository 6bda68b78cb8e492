// Stand-in for kotlin-reflect (FunctionDescriptor.CopyBuilder, minified): only the members the fragments call.
package unnamed;

import java.util.List;

public interface di2 {
    di2 B(lk3 type);

    di2 C();

    di2 E(n81 owner);

    di2 G(bc4 name);

    di2 I();

    di2 a(List items);

    di2 h(int kind);

    di2 k(el3 substitution);

    di2 l();

    di2 q();

    di2 r();

    di2 s(hb additionalAnnotations);

    di2 u(lh1 visibility);

    di2 v();

    di2 y(q74 modality);

    di2 z();

    ei2 build();
}
