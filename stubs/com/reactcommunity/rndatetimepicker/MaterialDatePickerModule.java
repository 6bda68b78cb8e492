// Stand-in for @react-native-community/datetimepicker (MaterialDatePickerModule, minified): only the members the fragments call.
package com.reactcommunity.rndatetimepicker;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import unnamed.PickerFragmentHost;

public class MaterialDatePickerModule {
    /** Opens the picker dialog for the options; the picker library is not part of this build. */
    public static void a(ReadableMap options, Promise promise, PickerFragmentHost host, MaterialDatePickerModule module) {
        throw new UnsupportedOperationException("date/time picker is not available");
    }
}
