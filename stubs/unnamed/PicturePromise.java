// Stand-in for expo-modules-core (a renamed Promise): only the members the fragments call.
package unnamed;

public interface PicturePromise {
    void resolve(Object value);
}
