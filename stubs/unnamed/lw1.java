// Stand-in for kotlin-reflect (a FunctionDescriptor implementation, minified): only the members the fragments call.
package unnamed;

public class lw1 implements ei2 {
}
