// Stand-in for Material Components (a renamed MaterialCalendar): only the members the fragments call.
package unnamed;

/** The calendar view: its date selector, its styles and the constraints of the dates it shows. */
public class MaterialCalendar {
    public Object dateSelector;
    public CalendarStyles styles;
    public CalendarConstraints calendarConstraints;
}
