// Stand-in for Material Components (SwipeDismissBehavior, minified): only the members the fragments call.
package com.google.android.material.behavior;

import unnamed.ViewDragController;

public class SwipeDismissBehavior {
    /** The drag helper that settles the view. */
    public ViewDragController a;
}
