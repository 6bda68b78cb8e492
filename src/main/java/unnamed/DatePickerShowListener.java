/*
 * When the dialog is shown and clickYear is set, the date picker is switched to year selection by
 * clicking the platform's year header view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final boolean clickYear;
    public final DatePickerDialog dialog;

    public DatePickerShowListener(final boolean clickYear, final DatePickerDialog dialog) {
        this.clickYear = clickYear;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        if (this.clickYear) {
            Object dialog2 = this.dialog;
            final View datePicker = ((DatePickerDialog)dialog2).getDatePicker();
            // The header id is looked up by name among the system android resources at runtime. If
            // the id is 0 or no view is found, nothing is clicked.
            final int identifier = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
            if (identifier != 0) {
                dialog2 = datePicker.findViewById(identifier);
                if (dialog2 != null) {
                    ((View)dialog2).performClick();
                    
                }
            }
        }
    }
}
