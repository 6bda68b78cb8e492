// Stand-in for a renamed library class (a feature record's shape): only the members the fragments call.
package unnamed;

public class FeatureShape {
}
