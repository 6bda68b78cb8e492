// Stand-in for kotlin-reflect (FunctionDescriptor, minified): only the members the fragments call.
package unnamed;

public interface ei2 {
}
