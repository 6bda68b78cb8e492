// Stand-in for Material Components (a renamed CalendarItemStyle): only the members the fragments call.
package unnamed;

/** The style of one calendar item: its insets (a Rect). */
public class ItemStyle {
    public Object insets;
}
