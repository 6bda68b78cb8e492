// Stand-in for ML Kit common (a model name check, renamed): only the members the fragments call.
package unnamed;

public final class ModelNameChecks {
    private ModelNameChecks() {
    }

    public static void verify(String modelName) {
    }
}
