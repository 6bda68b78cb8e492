// Stand-in for Material Components (a renamed year grid adapter of MaterialCalendar): only the members the fragments call.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of a calendar's grid, with the calendar it belongs to. */
public class MonthAdapter extends RecyclerView.Adapter {
    public MaterialCalendar host;
}
