// Stand-in for @react-native-community/datetimepicker (a renamed date picker dialog): only the members the fragments call.
package unnamed;

import android.content.Context;

/** The platform date picker dialog the module shows; getDatePicker comes from the platform class. */
public class DatePickerDialog extends android.app.DatePickerDialog {
    public DatePickerDialog(Context context) {
        super(context);
    }
}
