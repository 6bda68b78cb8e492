// Stand-in for firebase-encoders / firebase-encoders-proto (AtProtobuf, renamed): only the members the fragments call.
package unnamed;

/** A field property value holding the field's tag number. */
public class EventFieldValue implements EventFieldType {
    public final int tag;

    public EventFieldValue(int tag) {
        this.tag = tag;
    }
}
