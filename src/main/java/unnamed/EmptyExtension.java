/*
 * Concrete AbstractExtension that adds nothing of its own.
 */
package unnamed;

public final class EmptyExtension extends AbstractExtension {
}
