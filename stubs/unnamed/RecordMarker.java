// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/** Marks a class as a record. */
public @interface RecordMarker {
}
