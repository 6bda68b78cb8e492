// Stand-in for ML Kit common (the model type enum, renamed): only the members the fragments call.
package unnamed;

public enum ModelVariant {
    TYPE_THIN,
    TYPE_THICK
}
