// Stand-in for a renamed library scan output: only the members the fragments call.
package unnamed;

public class sn1 {
}
