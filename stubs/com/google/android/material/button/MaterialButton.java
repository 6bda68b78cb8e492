// Stand-in for Material Components (com.google.android.material.button.MaterialButton): only the members the fragments call.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/** A Material button; setInternalBackground sets the background its helper builds. */
public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
