// Stand-in for kotlinx-coroutines (kotlinx.coroutines.internal.Symbol, minified): only the members the fragments call.
package unnamed;

/** A named marker object. */
public final class un1 {
    public final String symbol;
    public final int kind;

    public un1(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }
}
