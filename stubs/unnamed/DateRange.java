// Stand-in for AndroidX core (a renamed Pair of range bounds): only the members the fragments call.
package unnamed;

/** A pair of values: the start (first) and end (second) of a range. */
public class DateRange {
    public Object first;
    public Object second;
}
