// Stand-in for a renamed library type that DispatchAdapter names (media3 extractor); only the members it calls.
package unnamed;

public interface TargetTimeConverter {
    long toTargetTime(long timeUs);
}
