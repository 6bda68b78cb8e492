// Stand-in for Material Components (a renamed Month): only the members the fragments call.
package unnamed;

/** One month of a calendar: its year. */
public class CalendarMonth {
    public int year;
}
