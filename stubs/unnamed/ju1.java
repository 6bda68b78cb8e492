// Stand-in for firebase-encoders (EncoderConfig, minified): only the members the fragments call.
package unnamed;

public interface ju1 {
    /** registerEncoder. */
    ju1 e(Class<?> type, Object encoder);
}
