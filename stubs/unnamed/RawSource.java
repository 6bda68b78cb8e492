// Stand-in for a renamed library type that DispatchAdapter names (okio Source); only the members it calls.
package unnamed;

public interface RawSource {
}
