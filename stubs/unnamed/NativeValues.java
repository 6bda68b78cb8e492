// Stand-in for expo-modules-core (the record and array converters to React Native values, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.records.Record;

public final class NativeValues {
    private NativeValues() {
    }

    public static Object fromRecord(Record record, Object options) {
        throw new UnsupportedOperationException();
    }

    public static Object fromArray(Object[] array, ConversionMode mode) {
        throw new UnsupportedOperationException();
    }
}
