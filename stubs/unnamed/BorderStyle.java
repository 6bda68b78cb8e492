// Stand-in for React Native (a view's border style, renamed): only the members the fragments call.
package unnamed;

public enum BorderStyle {
    SOLID,
    DASHED,
    DOTTED
}
