/*
 * Parses the field text as an int after every edit and stores it on holder.model. Mode 0 writes
 * the primary value and any other mode writes the secondary one. Empty text stores 0. Text that
 * Integer.parseInt rejects, such as letters, a lone minus sign or values beyond int range, leaves
 * the previous value untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

public final class IntegerTextWatcher extends SimpleTextWatcher {
    public final int mode;
    public final NumericFieldHolder holder;

    public IntegerTextWatcher(NumericFieldHolder numericFieldHolder, int mode) {
        this.mode = mode;
        this.holder = numericFieldHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                try {
                    this.holder.model.setPrimaryValue(TextUtils.isEmpty(editable)
                            ? 0
                            : Integer.parseInt(editable.toString()));
                } catch (NumberFormatException e) {
                    // non-numeric input is ignored
                }
                break;

            // Every mode other than 0 lands here, so mode 1 and mode 5 both write the secondary
            // value.
            default:
                try {
                    this.holder.model.setSecondaryValue(TextUtils.isEmpty(editable)
                            ? 0
                            : Integer.parseInt(editable.toString()));
                } catch (NumberFormatException e) {
                    // non-numeric input is ignored
                }
                break;
        }
    }
}
