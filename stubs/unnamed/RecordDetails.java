// Stand-in for ML Kit common (a log record's details, renamed): only the members the fragments call.
package unnamed;

public class RecordDetails {
    public RecordStatus status;
    public Object model;
}
