/*
 * Final holder that publishes one EnumMap and one HashMap, both received through the constructor
 * as given.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {

    public final EnumMap enumMap;

    public final HashMap hashMap;

    public LookupTables(EnumMap enumMap, HashMap unusedMap, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
