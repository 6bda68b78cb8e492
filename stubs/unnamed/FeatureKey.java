// Stand-in for androidx.camera (a renamed feature key): only the members the fragments call.
package unnamed;

/** Names a feature. */
public class FeatureKey {
}
