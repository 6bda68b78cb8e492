/*
 * Marker interface that adds no members to gu1.
 */
package unnamed;

public interface RouteMarker extends gu1 {}
