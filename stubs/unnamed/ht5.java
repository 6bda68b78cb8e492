// Stand-in for React Native (ScrollEventType, minified): only the members the fragments call.
package unnamed;

public enum ht5 {
    BEGIN_DRAG,
    END_DRAG,
    SCROLL,
    MOMENTUM_BEGIN,
    MOMENTUM_END
}
