/*
 * Marker subtype of ParcelableType that adds no members of its own.
 */
package unnamed;

public interface ParcelableSubtype extends ParcelableType {}
