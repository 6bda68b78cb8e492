// Stand-in for a renamed library class (a feature record's type): only the members the fragments call.
package unnamed;

public class FeatureType {
}
