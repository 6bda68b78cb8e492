// Stand-in for React Native (PointerEvents, minified): only the members the fragments call.
package unnamed;

public enum ct4 {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
