/*
 * Exposes one shared instance. The static initializer passes a FieldMarker class paired with new
 * FieldMarkerValue(1) through Util.pair, Util.wrap and Util.build.
 */
package unnamed;

public final class ObjectSink implements sg4 {
    public static final ObjectSink INSTANCE = new ObjectSink();

    static {
        Class<FieldMarker> type = FieldMarker.class;
        Util.build(Util.pair(FieldMarker.class, Util.wrap(Util.pair(type, new FieldMarkerValue(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            AdapterWriter adapterWriter = (AdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
