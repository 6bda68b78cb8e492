// Stand-in for a renamed library class (an extension base): only the members the fragments call.
package unnamed;

public abstract class AbstractExtension {
}
