/*
 * A final BaseHolder subtype that adds no members of its own.
 */
package unnamed;

public final class DefaultTypeHolder extends BaseHolder {
}
