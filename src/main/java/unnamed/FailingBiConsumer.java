/*
 * Singleton sg4 whose a never returns normally. The static block registers mb7(1) for fc7 through
 * lv5 when the class loads.
 */
package unnamed;

public final class FailingBiConsumer implements sg4 {
    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        lv5.o(lv5.i(fc7.class, new mb7(1)));
    }

    @Override
    public final void a(Object value, Object writer) {
        // Both branches throw, so no call to a ever finishes normally.
        if (value == null) {
            tg4 context = (tg4) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
