// Stand-in for datatransport (TransportContext.Builder, renamed): only the members the fragments call.
package unnamed;

/** A transport context being built; the constructor's number and flag say which renamed class kind it is. */
public final class TransportContextBuilder {
    public final int kind;
    public final boolean flag;
    public TransportPriority priority;

    public TransportContextBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
