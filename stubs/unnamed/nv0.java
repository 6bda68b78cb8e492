// Stand-in for React Native (a module method's return type provider, minified): only the members the fragments call.
package unnamed;

public interface nv0 {
    um5 getReturnType();
}
