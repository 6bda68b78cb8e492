// Stand-in for React Native (a module method's return type, minified): only the members the fragments call.
package unnamed;

public enum um5 {
    MAP
}
