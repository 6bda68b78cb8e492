/*
 * Singleton that always returns `UndefinedValue.INSTANCE`.
 */
package unnamed;

public final class UndefinedProvider {

    public static final UndefinedProvider INSTANCE = new UndefinedProvider();

    public final Object getUndefined() {
        return UndefinedValue.INSTANCE;
    }
}
