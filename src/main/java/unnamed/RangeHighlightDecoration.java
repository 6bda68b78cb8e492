/*
 * Paints a highlight bar across grid rows for each date range. It draws only when the
 * RecyclerView's adapter is a MonthAdapter and its layout manager is a GridLayoutManager; any
 * other setup draws nothing. Each range's start and end times become item positions through their
 * year's offset from the calendar constraints' start year. The bar runs from the centre of the
 * start cell to the centre of the end cell and covers whole rows in between, using the host
 * styles' paint and vertical insets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

public final class RangeHighlightDecoration extends BaseDecoration {

    public final MaterialCalendar host;
    /**
     * Scratch calendars are reused for every range, so drawing allocates no Calendar objects.
     * Their values are overwritten each time.
     */
    public final Calendar startCalendar;
    public final Calendar endCalendar;

    public RangeHighlightDecoration(MaterialCalendar host) {
        this.host = host;
        this.startCalendar = CalendarUtils.create(null);
        this.endCalendar = CalendarUtils.create(null);
    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent) {
        if (!(parent.getAdapter() instanceof MonthAdapter)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }

        MonthAdapter adapter = (MonthAdapter) parent.getAdapter();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        MaterialCalendar calendar = host;

        // Fails with NullPointerException if the host has no date selector.
        calendar.dateSelector.getClass();
        ArrayList<DateRange> ranges = new ArrayList<>();

        for (DateRange range : ranges) {
            Object first = range.first;
            Object second = range.second;

            Calendar start = startCalendar;
            // Range bounds must be Long millisecond values; anything else throws
            // ClassCastException.
            start.setTimeInMillis((Long) first);
            Calendar end = endCalendar;
            end.setTimeInMillis((Long) second);

            // The position is a year difference: a range starting four years after the
            // constraints' start year maps to position 4.
            int startPosition = start.get(Calendar.YEAR) - adapter.host.calendarConstraints.start.year;
            int endPosition = end.get(Calendar.YEAR) - adapter.host.calendarConstraints.start.year;
            View startView = layoutManager.q(startPosition);
            View endView = layoutManager.q(endPosition);
            // Rows come from dividing positions by layoutManager.F. With F equal to 3, positions 4
            // and 10 give rows 1 through 3.
            int firstRow = startPosition / layoutManager.F;
            int lastRow = endPosition / layoutManager.F;

            for (int row = firstRow; row <= lastRow; row++) {
                View firstChildInRow = layoutManager.q(layoutManager.F * row);
                // Rows for which q returns no view are skipped.
                if (firstChildInRow == null) {
                    continue;
                }

                int top = firstChildInRow.getTop() + ((Rect) ((ItemStyle) calendar.styles.itemStyle).insets).top;
                int bottom = firstChildInRow.getBottom() - ((Rect) ((ItemStyle) calendar.styles.itemStyle).insets).bottom;
                // Only the first row starts at the start cell's centre, and only the last row ends
                // at the end cell's centre. Other rows span from 0 to the parent's width, and a
                // missing start or end view also extends the bar to that edge.
                int left = row == firstRow && startView != null
                        ? startView.getLeft() + startView.getWidth() / 2
                        : 0;
                int right = row == lastRow && endView != null
                        ? endView.getLeft() + endView.getWidth() / 2
                        : parent.getWidth();

                canvas.drawRect(left, top, right, bottom, (Paint) calendar.styles.paint);
            }
        }
    }
}
