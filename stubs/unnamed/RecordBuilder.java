// Stand-in for ML Kit common (a log message builder, renamed): only the members the fragments call.
package unnamed;

/** The fields of one log record; kind says which record it is. */
public class RecordBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public long max;
    public long median;
    public long lowerQuartile;
    public long min;

    public RecordBuilder(int kind) {
        this.kind = kind;
    }
}
