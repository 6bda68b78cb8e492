// Stand-in for @react-native-community/datetimepicker (DatePickerModule, minified): only the members the fragments call.
package com.reactcommunity.rndatetimepicker;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import unnamed.PickerFragmentHost;

public class DatePickerModule {
    /** Opens the picker dialog for the options; the picker library is not part of this build. */
    public static void a(DatePickerModule module, PickerFragmentHost host, ReadableMap options, Promise promise) {
        throw new UnsupportedOperationException("date/time picker is not available");
    }
}
