// Stand-in for a renamed library value converter: only the members the fragments call.
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
