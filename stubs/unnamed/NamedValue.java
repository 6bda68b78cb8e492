// Stand-in for a renamed library type that DispatchAdapter names (okhttp Header); only the members it calls.
package unnamed;

public class NamedValue {
    public String name;
    public String value;
}
