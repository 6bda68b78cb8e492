/*
 * Turns any object into an int through one abstract method.
 */
package unnamed;

public interface ToIntExtractor {
    int extractInt(Object obj);
}
