// Stand-in for Material Components (a renamed CalendarStyle): only the members the fragments call.
package unnamed;

/** The styles of the calendar: the item style and the paint of range highlights. */
public class CalendarStyles {
    public Object itemStyle;
    public Object paint;
}
