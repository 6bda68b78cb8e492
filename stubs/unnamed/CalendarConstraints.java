// Stand-in for Material Components (a renamed CalendarConstraints): only the members the fragments call.
package unnamed;

/** The bounds of the dates a calendar shows: its first month. */
public class CalendarConstraints {
    public CalendarMonth start;
}
