// Stand-in for kotlin-reflect (a merged lambda class that gives back a list it holds, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return this.list;
    }
}
