// Stand-in for a renamed library interface (a config provider): only the members the fragments call.
package unnamed;

public interface ConfigProvider {
}
