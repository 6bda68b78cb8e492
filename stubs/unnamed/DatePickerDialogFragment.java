// Stand-in for @react-native-community/datetimepicker (RNDatePickerDialogFragment, renamed): only the members the fragments call.
package unnamed;

public class DatePickerDialogFragment extends BaseDialogFragment {
}
