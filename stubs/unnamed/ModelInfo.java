// Stand-in for ML Kit common (a model's info, renamed): only the members the fragments call.
package unnamed;

public class ModelInfo {
    public String name;
}
