/*
 * Extends TimedSourceBase with a long-to-long shift and two no-argument getters.
 */
package unnamed;

public interface TimedSource extends TimedSourceBase {
    long shift(long value);
    long elapsedMillis();
    int level();
}
