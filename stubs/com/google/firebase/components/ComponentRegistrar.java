// Stand-in for firebase-components (ComponentRegistrar): only the members the fragments call.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
