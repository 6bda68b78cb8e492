// Stand-in for Material Components (com.google.android.material.textfield.TextInputLayout): only the members the fragments call.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A layout around one EditText; getEditText gives it, or null when there is none. */
public class TextInputLayout extends LinearLayout {
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return editText;
    }
}
