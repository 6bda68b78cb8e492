// Stand-in for Material Components (a renamed UtcDates): only the members the fragments call.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** create gives a new UTC calendar: a copy of the given one, or a cleared one for null. */
public abstract class CalendarUtils {
    public static Calendar create(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }
}
